package com.game.box

import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 运行入口（不是测试，名字不以 Test 结尾，`mvn test` 不会跑它）：代替手机的屏幕和手指。
 * main() 先在本进程起替身服务器并设 gameserver.url，再在 Robolectric 中像 Android 那样启动清单里的 Application
 * 与桌面入口（MAIN/LAUNCHER）Activity；然后逐行读命令（-Drun.script 指定的文件，或标准输入），每条命令后打印屏幕。
 * 命令：screen | click <id> [n] | type <id> <文字> | back | wait | scroll <id> [k] | pull <id> [n] | pullup <id> [n] |
 * tap <文字> | pick <文件>。用法见 README「Running the app」（tools/run.sh）。
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp") // 常见手机屏幕大小（Robolectric 默认 320x470dp 放不下几行列表）
class AppRun {

    @Test
    fun run() {
        val phone = Phone()
        out.print(phone.start())
        val script = System.getProperty("run.script")
        val input = if (script.isNullOrEmpty()) System.`in` else File(script).inputStream()
        input.bufferedReader(Charsets.UTF_8).forEachLine { line ->
            val cmd = line.trim()
            // Blank lines and "#" lines are skipped and not echoed.
            if (cmd.isEmpty() || cmd.startsWith("#")) return@forEachLine
            out.println("> $cmd")
            out.println(phone.command(cmd))
        }
    }

    /**
     * Writes straight to file descriptor 1, autoflushed and in UTF-8, instead of through
     * System.out.
     */
    private val out = PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8")

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The stub server and its URL must exist before the app starts, since the app reads
            // gameserver.url.
            System.setProperty("gameserver.url", server.StubServer.start())
            args.firstOrNull()?.let { System.setProperty("run.script", it) }
            val result = JUnitCore().run(AppRun::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // The stub server is stopped before exiting, and the exit code is 0 only if the run
            // succeeded.
            server.StubServer.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
