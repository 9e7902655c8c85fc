/*
 * Sets up the shared starting point for the feature tests. Once per class it starts StubServer and
 * puts its address in the gameserver.url system property. Before each test it resets the static
 * state that an earlier test in the same JVM left behind. Each test gets its own Phone and reaches
 * its precondition through openAgreed or signIn. It then drives the screen with run and checks the
 * printed text with assertShows.
 */
package com.game.box

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.game.base.app.SpsConstance
import com.game.base.jetpack.HttpDownload
import com.game.base.jetpack.api.userNameRegister
import com.game.box.app.GTApplication
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/**
 * 各项功能测试的共同起点：替身服务器、一部新手机（Phone），以及老用户（已同意协议）和已登录用户的前提。
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
abstract class JobTestBase {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The property is set once per test class, before the first test of that class runs.
            System.setProperty("gameserver.url", StubServer.start())
        }
    }

    protected val phone = Phone()

    @Before
    fun freshPhone() {
        // 同一JVM里的上一个测试留下的静态状态：utilcode记着上一个Application，SPUtils按名字缓存了实例，
        // 下载单例HttpDownload记着上一个测试的数据库
        Utils.init(RuntimeEnvironment.getApplication())
        // Passing true commits the clear synchronously, so the first read in the new test already
        // sees an empty store.
        SPUtils.getInstance("GTGame").clear(true)
        (HttpDownload::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as AtomicReference<*>).set(null)
    }

    /** 已同意过协议（应用启动时就初始化了SDK）的老用户打开应用，返回第一屏。 */
    protected fun openAgreed(): String {
        agreed()
        return phone.start()
    }

    /**
     * Marks the agreement as accepted and initialises the SDK directly, as a start after earlier
     * consent does. openAgreed and signIn both call this first.
     */
    private fun agreed() {
        SpsConstance.isReadAgree = true
        SpsConstance.isFirstInstall = true
        (RuntimeEnvironment.getApplication() as GTApplication).initSDK()
    }

    /** 以新注册的账号登录（注册走应用自己的 userNameRegister，登录信息如登录成功时那样保存）。 */
    protected fun signIn(name: String = "user${System.nanoTime() % 1000000}", password: String = "123456"): String {
        // The default name uses the last six digits of System.nanoTime(): 123456789012 gives
        // user789012. Repeated calls in one run therefore normally register different accounts.
        agreed()
        // runBlocking holds the test thread until the registration call returns, so the account
        // exists before any screen opens.
        val user = runBlocking { userNameRegister(name, password, "0") }.data
        SpsConstance.uid = user.uid
        SpsConstance.userInfo = user.userInfo
        SpsConstance.userMine = user.userMine
        // The name is returned so that a test can look for it on the screen.
        return name
    }

    /** 依次执行命令，返回最后的屏幕。 */
    protected fun run(vararg commands: String): String = commands.map(phone::command).last()

    /**
     * Each text is checked by plain substring containment, and the failure message carries the
     * whole screen.
     */
    protected fun assertShows(screen: String, vararg texts: String) =
        texts.forEach { assertTrue("screen lacks \"$it\":\n$screen", it in screen) }
}
