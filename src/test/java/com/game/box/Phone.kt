/*
 * Simulates a phone's screen and finger on top of Robolectric. It keeps its own task stack of
 * activity controllers and turns the starts and finishes it observes into lifecycle calls. Every
 * command runs inside guard, then settle drives the main looper and waits for background threads
 * until things stay quiet. Meanwhile activities() launches recorded intents and collects finishing
 * activities. screen() prints the visible windows as indented text, followed by new toasts and
 * notes and any failure lines. It then clears that buffer, so each output holds only what happened
 * since the previous one.
 */
package com.game.box

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPackageParser
import org.robolectric.shadows.ShadowToast

/**
 * 代替手机的屏幕和手指（运行入口 AppRun 与各项功能的测试共用）：像 Android 那样启动清单里的桌面入口 Activity，
 * 执行 screen | click <id> [n] | type <id> <文字> | back | wait | scroll <id> [k] | pull <id> [n] | pullup <id> [n] |
 * tap <文字> | pick <文件>，并给出每条命令之后的屏幕。手机的安装器装上应用交给它的 APK，图库（pick）回答应用打开的选图。
 */
class Phone {

    /**
     * One task-stack record. The controller drives the lifecycle, and caller plus request route
     * the result back on finish; -1 means no result. stopped tracks whether onStop has run, so
     * restart and close do not repeat it.
     */
    private class Entry(val c: ActivityController<out Activity>, val caller: Activity?, val request: Int) {
        val a: Activity get() = c.get()
        var stopped = false
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val out = StringBuilder()
    private val looper = shadowOf(Looper.getMainLooper())
    private val stack = ArrayList<Entry>()        // 任务栈，末尾为前台（resumed）的 Activity
    /**
     * activities() reads started intents only from the shadow of this activity, the most recently
     * built one.
     */
    private var last: Activity? = null            // 取出 startActivity 记录用
    private val notes = ArrayList<String>()       // 打到应用之外的意图等
    /**
     * Number of toasts already printed; screen() prints only the ones after this count.
     */
    private var toasts = 0
    /**
     * Set by start() when an ACTION_GET_CONTENT intent leaves the app, and cleared by pick.
     */
    private var picker: Pair<Activity, Int>? = null // 应用打开、等着选图的图库：发起的 Activity 与请求码

    /** 手机开机后点开应用：用户同意应用申请的权限，本机号码供一键登录；返回第一屏。 */
    fun start(): String {
        val pm = app.packageManager
        // Grants every permission the manifest requests plus the two phone permissions, so no
        // permission prompt waits for an answer. orEmpty covers a manifest that requests none.
        val asked = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*asked, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13800000000")
        // The launch intent starts with no caller and request -1, so finishing it sends no result.
        // The two guards are separate, so a crash during the first start still lets the screen
        // settle.
        guard { start(pm.getLaunchIntentForPackage(app.packageName) ?: error("no MAIN/LAUNCHER activity"), null, -1) }
        guard { settle(300, 20_000) }
        return screen()
    }

    /** 执行一行命令，返回之后的屏幕。 */
    fun command(line: String): String {
        // The line is split into at most three parts, so the text given to type keeps its spaces:
        // "type etName a b" gives [type, etName, a b].
        guard { command(line.trim().split(Regex("\\s+"), 3)) }
        return screen()
    }

    private fun command(p: List<String>) {
        when (p[0]) {
            "screen" -> {}
            "wait" -> settle(300, 30_000)
            "click" -> {
                // The optional third word is a 1-based index among the visible matches; a missing
                // or non-numeric value means 1.
                val n = p.getOrNull(2)?.toIntOrNull() ?: 1
                // fail only appends a "!" line, so returning it ends the command and the output
                // reports the problem instead of throwing.
                val v = p.getOrNull(1)?.let { find(it, n) } ?: return fail("no visible view '${p.getOrNull(1)}'${if (n > 1) " #$n" else ""}")
                tap(v, p[1])
            }
            "tap" -> {
                // 手指点在写着这段文字的 View 上，或文字里这段链接（ClickableSpan）上：先找最上层的窗口
                val text = p.drop(1).joinToString(" ")
                // Windows are searched topmost first. A TextView whose whole text equals the words
                // is tapped as a view. Otherwise, a ClickableSpan covering exactly those words
                // gets onClick directly.
                for ((_, root) in windows().asReversed()) for (v in views(body(root)).filterIsInstance<TextView>()) {
                    if (v.text.toString() == text) return tap(v, text)
                    val s = v.text as? Spanned ?: continue
                    val link = s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)) == text }
                    if (link != null) {
                        link.onClick(v)
                        return settle(150, 8_000)
                    }
                }
                fail("no visible text '$text'")
            }
            "scroll" -> {
                // 手指划动列表（或滚动视图），直到第 k 行出现，没有 k 就划到底
                val v = p.getOrNull(1)?.let { find(it, 1) } ?: return fail("no visible view '${p.getOrNull(1)}'")
                val k = p.getOrNull(2)?.toIntOrNull()
                // For a RecyclerView the target position is min(k, itemCount) - 1, so k = 5 in a
                // 3-item list scrolls to index 2, and no k means the last item. For scroll views,
                // k selects the top of the k-th child of the inner group; otherwise Int.MAX_VALUE
                // is passed, which scrollTo clamps to the end.
                when (v) {
                    is RecyclerView -> v.scrollToPosition((k ?: Int.MAX_VALUE).coerceAtMost(v.adapter?.itemCount ?: 0) - 1)
                    is ScrollView, is NestedScrollView -> v.scrollTo(0, k?.let { ((v as ViewGroup).getChildAt(0) as? ViewGroup)?.getChildAt(it - 1)?.top } ?: Int.MAX_VALUE)
                    else -> return fail("'${p[1]}' is not a list")
                }
                settle(300, 30_000)
            }
            "pull", "pullup" -> {
                // 第 n 个看得见的下拉刷新布局：下拉刷新，上拉加载更多
                val n = p.getOrNull(2)?.toIntOrNull() ?: 1
                // The found view itself must implement RefreshLayout. autoRefresh and autoLoadMore
                // trigger the action programmatically instead of simulating a drag.
                val v = p.getOrNull(1)?.let { find(it, n) } as? RefreshLayout ?: return fail("no visible refresh layout '${p.getOrNull(1)}'${if (n > 1) " #$n" else ""}")
                if (p[0] == "pull") v.autoRefresh() else v.autoLoadMore()
                settle(300, 30_000)
            }
            "pick" -> {
                // 图库：把这个文件作为选中的图片交还给打开它的应用（结果的 data 是文件的 Uri）
                val (caller, request) = picker ?: return fail("no image picker is open")
                val file = File(p.drop(1).joinToString(" ")).absoluteFile
                if (!file.isFile) return fail("no file '$file'")
                picker = null
                // The result goes to the activity that sent ACTION_GET_CONTENT, with its own
                // request code and the file uri as data.
                shadowOf(caller).internalCallDispatchActivityResult(null, request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                settle(300, 30_000)
            }
            "type" -> {
                val v = p.getOrNull(1)?.let { find(it, 1) } ?: return fail("no visible view '${p.getOrNull(1)}'")
                if (v !is EditText) return fail("'${p[1]}' is not a text field")
                // The field is focused first, then its whole text is replaced and the cursor
                // placed at the end.
                v.requestFocus()
                v.setText(p.getOrNull(2).orEmpty())
                v.setSelection(v.length())
                settle(150, 8_000)
            }
            "back" -> {
                // 返回键交给最上层可获焦点的窗口（弹窗、对话框，否则 Activity）
                val root = windows().asReversed().map { it.second }.firstOrNull {
                    ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
                } ?: return fail("nothing on screen")
                // A full down and up pair goes to the root of the topmost focusable window.
                // Windows flagged FLAG_NOT_FOCUSABLE are passed over, because they would not
                // receive key events.
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                settle(150, 8_000)
            }
            else -> fail("unknown command '${p[0]}' (screen, click <id> [n], type <id> <text>, back, wait, scroll <id> [k], " +
                "pull <id> [n], pullup <id> [n], tap <text>, pick <file>)")
        }
    }

    /** 手指点在这个 View 上：事件交给它自己或最近的可点击祖先（如列表的一行）。 */
    private fun tap(v: View, name: String) {
        var t: View? = v
        // Walks up parents until a view is clickable or has a listener, such as the row that holds
        // a text inside a list.
        while (t != null && !t.isClickable && !t.hasOnClickListeners()) t = t.parent as? View
        // If no clickable ancestor exists, the original view is clicked anyway.
        val target = t ?: v
        // The disabled check applies to the view that would actually receive the click, not to the
        // named one.
        if (!target.isEnabled) return fail("'$name' is disabled")
        target.performClick()
        settle(150, 8_000)
    }

    /** 手机的安装器：用户确认后装上这个 APK（按包里的清单，启动入口可被找到）。 */
    private fun install(uri: Uri) {
        // The content is copied into a temporary file because the parser takes a path. A parse
        // failure becomes a note rather than an exception.
        val apk = File.createTempFile("install", ".apk").apply { deleteOnExit() }
        app.contentResolver.openInputStream(uri)!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val pkg = runCatching { ShadowPackageParser.callParsePackage(apk.toPath()) }.getOrNull()
        if (pkg == null) {
            notes += "! the installer cannot read $uri"
            return
        }
        // Once the package is registered with the shadow package manager, its launcher can be
        // resolved by later starts.
        shadowOf(app.packageManager).addPackageInternal(pkg)
        notes += "installed: ${pkg.packageName}"
    }

    private fun fail(message: String) {
        out.appendLine("! $message")
    }

    /**
     * Any Throwable, including errors thrown from app code, is printed and becomes a "! crash"
     * line, so one failing command does not end the session.
     */
    private fun guard(block: () -> Unit) = try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        out.appendLine("! crash: $e")
    }

    /** 让主线程跑完：到期的消息、600ms 内到期的延时消息、后台网络线程，都静下来 [quietMs] 后返回（最多 [capMs]）。 */
    private fun settle(quietMs: Int, capMs: Int) {
        // quiet grows by 10 per idle round and drops to 0 on any busy round. quietMs = 300
        // therefore needs 30 consecutive idle rounds. spent counts only the 10 ms sleeps, which
        // caps the loop at capMs / 10 rounds.
        var quiet = 0
        var spent = 0
        while (quiet < quietMs && spent < capMs) {
            // Pending looper work, started or finished activities, moving scrolls, delayed
            // messages due soon and busy background threads each mark the round busy.
            var busy = !looper.isIdle
            looper.idle()
            if (activities()) busy = true
            // 像每一帧绘制那样推进滚动动画（如 ViewPager 切页），Robolectric 不绘制
            for ((_, root) in windows()) views(root).forEach {
                val (x, y) = it.scrollX to it.scrollY
                it.computeScroll()
                if (it.scrollX != x || it.scrollY != y) busy = true
            }
            // Delayed messages due within 600 ms are run by advancing the clock to them. Later
            // ones are left alone, so long timers cannot keep the loop open until the cap.
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next > 0 && next - SystemClock.uptimeMillis() <= 600) {
                looper.idleFor(Duration.ofMillis(maxOf(0, next - SystemClock.uptimeMillis())))
                busy = true
            }
            if (Thread.getAllStackTraces().any { (t, frames) -> working(t, frames) }) busy = true
            quiet = if (busy) 0 else quiet + 10
            Thread.sleep(10)
            spent += 10
            // The paused clock also advances 10 ms each round, so farther delayed messages slowly
            // come due.
            looper.idleFor(Duration.ofMillis(10))
        }
    }

    /** 后台线程在干活：协程 IO/Default 的 worker 正执行任务（含其中的等待），OkHttp、替身服务器、Room 的线程在运行。 */
    private fun working(t: Thread, frames: Array<StackTraceElement>) =
        if (t.name.startsWith("DefaultDispatcher-worker")) frames.any { it.methodName == "executeTask" }
        else t.state == Thread.State.RUNNABLE && WORKERS.any(t.name::startsWith)

    /** 像系统的任务栈那样：启动应用发出的 Activity，收走已 finish 的。有变化时返回 true。 */
    private fun activities(): Boolean {
        var changed = false
        while (true) {
            // Drains every start recorded on last. A start can build a new activity and replace
            // last, so the loop continues until the newest activity has nothing pending.
            val started = last?.let { shadowOf(it).nextStartedActivityForResult } ?: break
            start(started.intent, stack.lastOrNull()?.a, started.requestCode)
            changed = true
        }
        // Iterates over a copy, because finish removes entries from stack.
        for (e in stack.toList()) if (e.a.isFinishing) {
            finish(e)
            changed = true
        }
        return changed
    }

    private fun start(intent: Intent, caller: Activity?, request: Int) {
        val pm = app.packageManager
        // An explicit component is looked up directly, otherwise the intent is resolved. Intents
        // that only another app handles therefore end up with no info, or with info from a foreign
        // package.
        val info: ActivityInfo? = intent.component?.let { runCatching { pm.getActivityInfo(it, 0) }.getOrNull() }
            ?: pm.resolveActivity(intent, 0)?.activityInfo
        // An explicit component in this package that the manifest does not list is only noted,
        // never started.
        if (info == null && intent.component?.packageName == app.packageName) {
            notes += "! activity not in the manifest: ${intent.component?.className}"
            return
        }
        if (info == null || info.packageName != app.packageName) {
            notes += "outside the app: ${listOfNotNull(intent.action, intent.data, intent.type, intent.component?.className).joinToString(" ")}"
            // This note, like the others, appears in the next screen output.
            if (intent.type == "application/vnd.android.package-archive") install(intent.data!!)
            if (intent.action == Intent.ACTION_GET_CONTENT && caller != null) picker = caller to request
            return
        }
        val cls = Class.forName(info.name).asSubclass(Activity::class.java)
        val i = stack.indexOfLast { it.a.javaClass == cls }
        val flags = intent.flags
        // standard means launchMode standard without FLAG_ACTIVITY_SINGLE_TOP. clearTask needs
        // both CLEAR_TASK and NEW_TASK.
        val standard = info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && flags and Intent.FLAG_ACTIVITY_SINGLE_TOP == 0
        val clearTask = flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0
        // Trims the stack when clearing the task, or when an instance already exists and either
        // CLEAR_TOP is set, or the activity is not standard and is on top or singleTask or higher.
        // For a singleTop instance on top at i = 2 of 3, keep = 3 and it gets onNewIntent. With
        // CLEAR_TOP on a standard instance at i = 1, keep = 1, so that instance is closed too and
        // a new one is built.
        if (clearTask || i >= 0 && (!standard && (i == stack.lastIndex || info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK) ||
                flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            // 清掉栈（或它上面的）；非 standard 的那个留下并收到 onNewIntent
            stack.lastOrNull()?.c?.pause()
            // keep is the number of entries left below the new or reused instance.
            val keep = if (clearTask) 0 else if (standard) i else i + 1
            while (stack.size > keep) close(stack.removeAt(stack.lastIndex))
            if (!clearTask && !standard) {
                val e = stack[i]
                // A stopped survivor is restarted before it receives the new intent and resumes.
                if (e.stopped) e.c.restart().also { e.stopped = false }
                e.c.newIntent(intent).resume()
                return
            }
        }
        // Only a top that is still visible is paused. It is stopped after the new activity's
        // setup, as Android stops the old one only once the new one is shown.
        val prev = stack.lastOrNull()?.takeIf { !it.stopped }
        prev?.c?.pause()
        val c = Robolectric.buildActivity(cls, intent)
        // last is set before setup, so the drain loop in activities() sees starts made during the
        // new activity's creation.
        last = c.get()
        stack += Entry(c, caller, request)
        c.setup()
        prev?.let { it.c.stop(); it.stopped = true }
    }

    private fun finish(e: Entry) {
        // Lifecycle calls for the next entry happen only when the finished entry was on top.
        val top = e === stack.last()
        stack.remove(e)
        if (top && !e.stopped) e.c.pause()
        val next = stack.lastOrNull()
        if (top && next != null && next.stopped) next.c.restart().also { next.stopped = false }
        // The result is dispatched before the next entry resumes, as Android delivers
        // onActivityResult before onResume.
        if (e.request >= 0 && e.caller != null) shadowOf(e.caller).internalCallDispatchActivityResult(null, e.request, shadowOf(e.a).resultCode, shadowOf(e.a).resultIntent)
        if (top) next?.c?.resume()
        close(e)
    }

    /**
     * stop is skipped for an entry that is already stopped, so onStop does not run twice before
     * destroy.
     */
    private fun close(e: Entry) {
        if (!e.stopped) e.c.stop()
        e.c.destroy()
    }

    /** 屏幕上的窗口，自下而上：前台 Activity，以及属于它（或不属于任何 Activity）的弹窗、对话框。 */
    private fun windows(): List<Pair<String, View>> {
        // With an empty stack, nothing is listed, not even dialogs that are still attached.
        val top = stack.lastOrNull()?.a ?: return emptyList()
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        // Attached, visible roots are labelled as follows. An activity decor is kept only if it
        // belongs to the top activity. A window whose context belongs to another activity is
        // dropped. A shown dialog is named by its class. Anything else counts as a popup.
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }.mapNotNull { root ->
            val e = stack.firstOrNull { it.a.window?.peekDecorView() === root }
            val owner = activityOf(root.context)
            when {
                e != null -> if (e.a === top) "activity ${top.javaClass.simpleName}" to root else null
                owner != null && owner !== top -> null
                else -> dialogs.firstOrNull { it.window?.peekDecorView() === root }
                    ?.let { "dialog ${name(it)}" to root }
                    ?: ("popup ${popupName(root)}" to root)
            }
        }
    }

    /** 窗口里应用自己的部分：Activity、对话框取 android.R.id.content 以下，弹窗取整个窗口。 */
    private fun body(root: View): View = root.findViewById(android.R.id.content) ?: root

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, and returns null for the
     * application or other non-activity contexts.
     */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun popupName(root: View): String {
        // BasePopup 3.x：弹窗窗口的 context 持有 BasePopupHelper（helper），它持有 BasePopupWindow（mPopupWindow）
        var c: Context? = root.context
        while (c is ContextWrapper) {
            // A missing field throws, and runCatching turns that into null so the walk moves on to
            // the base context.
            val popup = runCatching { field(field(c, "helper"), "mPopupWindow") }.getOrNull()
            if (popup != null) return name(popup)
            c = c.baseContext
        }
        return name(root)
    }

    private fun field(o: Any?, name: String): Any? = o?.javaClass?.getDeclaredField(name)?.apply { isAccessible = true }?.get(o)

    /**
     * Anonymous classes have an empty simple name, so it climbs to the first named superclass. The
     * AppCompat prefix is removed, so AppCompatTextView prints as TextView.
     */
    private fun name(o: Any): String {
        var c: Class<*> = o.javaClass
        while (c.simpleName.isEmpty()) c = c.superclass
        return c.simpleName.removePrefix("AppCompat")
    }

    /**
     * An id without a resource entry makes getResourceEntryName throw and yields null, the same as
     * NO_ID.
     */
    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** 用户看得见的 View：本身与祖先都 VISIBLE，且没有被水平移出父容器（如 ViewPager 的其他页）。纵向滚动出去的仍算。 */
    private fun shown(v: View): Boolean {
        // Adds each view's x minus its parent's scrollX while going up, which gives the left edge
        // in each ancestor's coordinates. The view is hidden once it lies wholly outside a
        // measured ancestor: a page at x = 720 in a 360-wide pager with scrollX 0 has left 720 ≥
        // 360. maxOf(width, 1) keeps zero-width views at an edge countable.
        if (!v.isShown) return false
        var left = 0f
        var cur = v
        while (true) {
            val p = cur.parent as? ViewGroup ?: return true
            left += cur.x - p.scrollX
            if (p.width > 0 && (left + maxOf(cur.width, 1) <= 0 || left >= p.width)) return false
            cur = p
        }
    }

    /**
     * Depth-first with the parent before its children; a hidden view's whole subtree is skipped.
     */
    private fun views(v: View): Sequence<View> = sequence {
        if (!shown(v)) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** 第 [n] 个可见的、id 名为 [name] 的 View：先找最上层的弹窗、对话框，最后是 Activity。 */
    private fun find(name: String, n: Int): View? {
        // k counts matches across all windows, so n = 2 can pick a match in a lower window after
        // one in a popup.
        var k = 0
        for ((_, root) in windows().asReversed()) {
            // A TabLayout matches on its first occurrence without incrementing k, so n then
            // selects its tab: "click tabMineCouponKind 2" taps the second tab.
            val v = views(body(root)).firstOrNull { idName(it) == name && (it is TabLayout || ++k == n) } ?: continue
            // 一排标签（TabLayout）：第 n 个指其中第 n 个标签
            return if (v is TabLayout) v.getTabAt(n - 1)?.view else v
        }
        return null
    }

    /**
     * Returns null when a view has neither an id nor text, and screen() then leaves it out. For a
     * WebView, the text is its page.
     */
    private fun describe(v: View): String? {
        val id = idName(v)
        val text = (v as? TextView)?.text?.toString() ?: (v as? WebView)?.let(::page).orEmpty()
        val hint = (v as? EditText)?.hint?.toString().orEmpty()
        if (id == null && text.isEmpty()) return null
        return buildString {
            append(id ?: "-").append(' ').append(name(v))
            if (text.isNotEmpty()) append(" \"").append(clip(text)).append('"')
            else if (hint.isNotEmpty()) append(" hint=\"").append(clip(hint)).append('"')
            // Checkboxes and switches show their state as [x] or [ ].
            if (v is CompoundButton) append(if (v.isChecked) " [x]" else " [ ]")
            if (!v.isEnabled) append(" (disabled)")
        }
    }

    /** 网页：打开的地址，或直接载入的内容的文字。 */
    private fun page(w: WebView): String? = w.url?.takeIf { it != "about:blank" }
        ?: shadowOf(w).lastLoadDataWithBaseURL?.data?.replace(Regex("<[^>]*>"), " ")?.replace(Regex("\\s+"), " ")?.trim()

    /**
     * Newlines become \n, so each view stays on one output line. Text longer than 120 characters
     * is cut and gets an ellipsis.
     */
    private fun clip(s: String) = s.replace("\n", "\\n").let { if (it.length > 120) it.take(120) + "…" else it }

    private fun screen(): String {
        val wins = windows()
        // The closed marker appears once the stack is empty, as after the second back on
        // MainActivity.
        if (stack.isEmpty()) out.appendLine("[the app is closed]")
        for ((title, root) in wins) {
            out.appendLine("[$title]")
            // 只打印有 id 或有文字的 View，按层级缩进（跳过的容器不占一层）
            val printed = HashMap<View, Int>()
            for (v in views(body(root)).drop(1)) {
                var p = v.parent as? View
                while (p != null && p !in printed) p = p.parent as? View
                val depth = (p?.let { printed[it] } ?: 0) + 1
                describe(v)?.let { out.appendLine("  ".repeat(depth) + it); printed[v] = depth }
            }
        }
        val shown = shadowOf(app).shownToasts
        // Toasts are never removed from the shadow's list, so only the entries after the saved
        // count are new.
        for (t in shown.drop(toasts)) out.appendLine("[toast] ${toastText(t)}")
        toasts = shown.size
        notes.forEach { out.appendLine(it) }
        notes.clear()
        // Returns everything collected, including "!" lines from failures and crashes, then
        // empties the buffer for the next command.
        return out.toString().also { out.setLength(0) }
    }

    companion object {
        /**
         * Name prefixes of threads that count as busy while they are RUNNABLE; coroutine workers
         * are judged by their stack instead.
         */
        private val WORKERS = listOf("OkHttp", "stub-server", "arch_disk_io")
    }

    private fun toastText(t: Toast): String =
        t.view?.let(::texts).orEmpty().filter { it.isNotEmpty() }.joinToString(" ")
            .ifEmpty { if (t === ShadowToast.getLatestToast()) ShadowToast.getTextOfLatestToast().orEmpty() else "" }

    /**
     * Collects the texts of a toast's view depth-first. toastText falls back to ShadowToast only
     * for the latest toast, because ShadowToast exposes text only for that one.
     */
    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
