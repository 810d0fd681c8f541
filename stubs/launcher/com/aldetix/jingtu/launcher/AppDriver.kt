package com.aldetix.jingtu.launcher

import android.app.Activity
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.aldetix.jingtu.service.im.IMService
import com.aldetix.jingtu.service.music.MusicService
import com.yalantis.ucrop.UCropActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.RuntimeEnvironment
import androidx.test.platform.app.InstrumentationRegistry
import com.tencent.imsdk.v2.V2TIMManager
import org.robolectric.Robolectric
import standin.StandInServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the app the way a phone's launcher does (the launcher activity that the manifest names,
 * with the real App), against the stand-in server, and drives it one script step at a time (the
 * steps are listed at [step]). After each step it follows the activities the app started, answers
 * its permission requests (all granted; the tests share this), prints the toasts shown and the texts on the screen, and
 * saves a PNG of the screen under target/screens/.
 * It does the phone's part: IMService and MusicService are bound when the app binds them (and
 * destroyed when it stops them; a new one is bound next time), the
 * activity below a new one is paused and stopped, a finished one leaves the screen (its result
 * goes to the one below) and the one below resumes.
 * The tests run beside the main looper's own thread (LooperMode INSTRUMENTATION_TEST), as on a
 * phone: the app's CrashCatch runs the main loop inside a message of its own, so the driver works
 * on the main thread through [main].
 */
class AppDriver private constructor(val activity: Activity) {

    companion object {
        private var shots = 0

        /**
         * Set by the start command: a tap that no finger reaches prints why and the script goes on;
         * in the tests (off) it fails with why. Both tap by touch, and the rest of the phone's part
         * (permissions answered, the activity below a new one stopped, finished ones closed, the
         * crop page after a picture) runs for both.
         */
        var phone = false

        /** The activities of the task, the top one last. */
        private val stack = mutableListOf<ActivityController<out Activity>>()
        private val stopped = mutableSetOf<Activity>()

        /** The person taps Deny on the next permission request (the `deny` step); Allow otherwise. */
        var denyNext = false

        /** The app's last request for a picture (gallery or camera), answered by [pickImage]. */
        private var picture: Intent? = null
        private var toastsSeen = 0
        private var frame: Bitmap? = null

        /**
         * The stand-in server, started once per test JVM; the app reaches it by "jingtu.server".
         * The room events it pushes go to the room's group in the IM stand-in.
         */
        val server: StandInServer by lazy {
            StandInServer.start(0).also {
                System.setProperty("jingtu.server", it.baseUrl())
                it.setGroupPush { group, json ->
                    V2TIMManager.pushGroupCustomMessage(group, "0", json.toByteArray(Charsets.UTF_8))
                }
            }
        }

        fun launch(): AppDriver {
            // an earlier test's app whose background work goes on in this JVM reaches the new one through
            // App.appViewModel: the answer to its replaced token must not send the new app to login
            server.forgetReplacedTokens()
            stack.clear()
            stopped.clear()
            picture = null
            toastsSeen = 0
            // between tests Robolectric leaves the main thread's animation handler in place: one left
            // from an earlier test mid-animation may wait for a frame that never comes, and then no
            // animation moves here (the room's bottom popup stays below the screen)
            main { ShadowValueAnimator.reset() }
            // Robolectric's player plays any source once it knows its length (a minute here)
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
            bindServices()
            val context = RuntimeEnvironment.getApplication()
            // the phone's network reports its bandwidth (Robolectric's reports 0 kbps), as a phone on Wi-Fi does
            val net = context.getSystemService(ConnectivityManager::class.java)
            val caps = net.getNetworkCapabilities(net.activeNetwork) ?: ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).setLinkDownstreamBandwidthKbps(50000)
            shadowOf(caps).setLinkUpstreamBandwidthKbps(20000)
            shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps)
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.packageName)
            val info = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
            intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<Activity>
            val controller = main { Robolectric.buildActivity(cls, intent).setup() }
            stack += controller
            return AppDriver(controller.get()).also { it.settle(300) }
        }

        /** The services the app binds, each the instance that the next bind reaches. */
        private val services = mutableMapOf<Class<out Service>, ServiceController<out Service>>()

        /** bindService answers with the service's binder, as Android does (Robolectric binds nothing by itself). */
        private fun bindServices() = main {
            for (cls in listOf(IMService::class.java, MusicService::class.java)) runService(cls)
        }

        private fun runService(cls: Class<out Service>) {
            val ctx = RuntimeEnvironment.getApplication()
            val intent = Intent(ctx, cls)
            val service = Robolectric.buildService(cls, intent).create().also { services[cls] = it }
            shadowOf(ctx).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.get().onBind(intent))
        }

        /**
         * A service the app stopped (it unbinds it first) is destroyed, as on a phone, and the next
         * bind reaches a new one: the old one's work (IMService's message collection) ends.
         */
        private fun stopServices() {
            val ctx = RuntimeEnvironment.getApplication()
            while (true) {
                val stopped = main { shadowOf(ctx).nextStoppedService } ?: return
                val cls = services.keys.firstOrNull { it.name == stopped.component?.className } ?: continue
                main {
                    services.remove(cls)!!.destroy()
                    runService(cls)
                }
            }
        }

        /** Runs [block] on the app's main thread and hands back its result. */
        fun <T> main(block: () -> T): T {
            var result: Result<T>? = null
            InstrumentationRegistry.getInstrumentation().runOnMainSync {
                result = runCatching(block)
            }
            return result!!.getOrThrow()
        }

        /** The windows of [activity]: its own and its dialogs' and popups'. */
        private fun windowsOf(activity: Activity): List<View> = allWindows().filter { root -> ownedBy(root, activity) }

        private fun ownedBy(root: View, activity: Activity): Boolean {
            var c = root.context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            return root === activity.window.peekDecorView() || c === activity
        }

        /** Whether the window [root] belongs to this launch's activities (an earlier test's may stay registered). */
        private fun current(root: View): Boolean {
            var c = root.context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            return stack.any { ownedBy(root, it.get()) } ||
                c !is Activity && (root.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }

        private fun allWindows(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            return (field.get(instance) as List<View>).toList()
        }

        private fun removeWindow(view: View) {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            global.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType).invoke(instance, view, true)
        }

        /** Pauses and stops the top activity (another comes over it): its window is no longer shown. */
        private fun stopTop() {
            val below = stack.lastOrNull() ?: return
            if (below.get() in stopped) return
            main {
                below.pause().stop()
                below.get().window.peekDecorView()?.visibility = View.INVISIBLE
            }
            stopped += below.get()
        }

        /**
         * Finished activities leave the screen (destroyed, their windows removed); one started
         * for a result hands it to the one below; the new top resumes.
         */
        private fun closeFinished() {
            val done = stack.filter { it.get().isFinishing }
            if (done.isEmpty()) return
            for (c in done) {
                val a = c.get()
                main {
                    if (a !in stopped) c.pause().stop()
                    c.destroy()
                    windowsOf(a).forEach { removeWindow(it) }
                }
                stack.remove(c)
                stopped.remove(a)
                val below = stack.lastOrNull()?.get() ?: continue
                main { runCatching { shadowOf(below).receiveResult(a.intent, shadowOf(a).resultCode, shadowOf(a).resultIntent) } }
            }
            val top = stack.lastOrNull() ?: return
            if (top.get() in stopped) {
                main {
                    top.get().window.peekDecorView()?.visibility = View.VISIBLE
                    top.restart().resume()
                }
                stopped.remove(top.get())
            }
        }

        /** The texts of the toasts shown since the last call. */
        private fun newToasts(): List<String> = main {
            val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            val text = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
            shown.drop(toastsSeen).also { toastsSeen = shown.size }.map { t: Toast ->
                (text.get(Shadow.extract(t)) as String?)
                    ?: t.view?.let { v -> texts(v).joinToString(" ") }.orEmpty()
            }
        }

        private fun texts(root: View): List<String> =
            views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

        private fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    }

    /**
     * Follows what the app asked of the phone since the last call: a permission request is granted
     * and answered, a request for a picture is kept for [pickImage], an activity of the app is
     * started over the top one (which is paused and stopped). Hands back a driver on the new
     * activity; null when the app started none.
     */
    fun follow(): AppDriver? {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = main { shadowOf(app).nextStartedActivity } ?: return null
            val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            when {
                intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" -> answerPermissions(intent)
                cls != null && Activity::class.java.isAssignableFrom(cls) -> return open(intent, cls)
                intent.action in listOf(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE) -> {
                    picture = intent
                    println("  asks for a picture (${intent.action}): pick-image <file>")
                }
                else -> println("  asks the phone for: $intent")
            }
        }
    }

    private fun open(intent: Intent, cls: Class<*>): AppDriver {
        stopTop()
        @Suppress("UNCHECKED_CAST")
        val next = main { Robolectric.buildActivity(cls as Class<Activity>, intent).setup() }
        stack += next
        return AppDriver(next.get()).also { it.settle(300) }
    }

    /** The person taps Allow on every permission asked (Deny after [denyNext]); the activity that asked has the answer. */
    private fun answerPermissions(request: Intent) {
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: emptyArray()
        val denied = denyNext.also { denyNext = false }
        println("  permission asked: ${names.joinToString { it.substringAfterLast('.') }} (${if (denied) "denied" else "granted"})")
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (denied) -1 else 0 })
        main {
            if (!denied) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
            (stack.map { it.get() }.reversed() + activity).firstOrNull { a ->
                runCatching { shadowOf(a).receiveResult(request, Activity.RESULT_OK, answer) }.isSuccess
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the permission requests the app made since the last look (the other things it started wait for [follow]). */
    private fun answerPermissions() {
        val app = RuntimeEnvironment.getApplication()
        while (main { shadowOf(app).peekNextStartedActivity() }?.action == "android.content.pm.action.REQUEST_PERMISSIONS")
            answerPermissions(main { shadowOf(app).nextStartedActivity })
    }

    /**
     * Lets the main looper and the app's background work (network calls) run for about [ms]; the
     * app's clock moves on by at least 5/7 of it (50 ms a round of 70), as on an unloaded machine,
     * so an animation ends however slowly this one runs.
     */
    fun settle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        val appEnd = SystemClock.uptimeMillis() + ms * 5 / 7
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            answerPermissions()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd)
        shadowOf(Looper.getMainLooper()).idle()
        drawFrame()
        answerPermissions()
        closeFinished()
        stopServices()
    }

    /**
     * Draws the windows that changed, as a phone draws its frames (Robolectric draws none): what
     * moves on as it is drawn (a drawer sliding shut, then its dialog closing) gets there.
     */
    private fun drawFrame() {
        main {
            val metrics = activity.resources.displayMetrics
            val screen = frame?.takeIf { it.width == metrics.widthPixels && it.height == metrics.heightPixels }
                ?: Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888).also { frame = it }
            roots().filter { it.isDirty }.forEach { it.draw(Canvas(screen)) }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles until [done] holds (background work is slow on a loaded machine), at most [ms]. */
    fun await(ms: Long = 30000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            settle(200)
        }
        return true
    }

    /** Whether a view with the id [idName] is on screen. */
    fun has(idName: String) = runCatching { find(idName) }.isSuccess

    /**
     * The windows on screen, the top one last: as the window manager stacks them, each activity's
     * windows together in the order the activities came, and within them by type (the activity,
     * then dialogs, then popups), whatever the order they were added in (a dialog shown as the
     * activity starts is added before the activity's own window).
     */
    fun roots(): List<View> {
        val all = allWindows().filter { it.isShown }
        fun lp(v: View) = v.layoutParams as? WindowManager.LayoutParams
        fun owner(v: View, depth: Int = 0): Int {
            val token = lp(v)?.token ?: return all.indexOf(v)
            val base = all.indexOfFirst { lp(it)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && lp(it)?.token == token }
            if (base >= 0) return base
            val parent = all.firstOrNull { it !== v && it.windowToken == token }
            return if (parent != null && depth < 4) owner(parent, depth + 1) else all.indexOf(v)
        }
        return all.sortedWith(compareBy({ owner(it) }, { lp(it)?.type ?: 0 }))
    }

    fun texts(): List<String> = main { roots().flatMap { texts(it) } }

    private fun id(idName: String) = activity.resources.getIdentifier(idName, "id", activity.packageName)

    /**
     * The shown view with the id [idName], from the top window down; with [touch], only one that a
     * finger reaches (no window above its own takes the touch there, see [reaches]).
     */
    fun find(idName: String, touch: Boolean = false): View {
        val id = id(idName)
        return main { shownViews(touch) { it.id == id }.firstNotNullOfOrNull { it.firstOrNull() } }
            ?: error(missing("view '$idName'", touch && runCatching { find(idName) }.isSuccess))
    }

    fun findText(text: String, touch: Boolean = false): View = main {
        shownViews(touch) { it is TextView && it.text.toString().trim() == text }.firstNotNullOfOrNull { it.lastOrNull() }
    } ?: error(missing("text '$text'", touch && runCatching { findText(text) }.isSuccess))

    /** The [n]-th (from 1) shown view with the id [idName], counted from the top left of the top window that has one. */
    fun findNth(idName: String, n: Int, touch: Boolean = false): View {
        val id = id(idName)
        return main {
            shownViews(touch) { it.id == id }.firstOrNull { it.isNotEmpty() }
                ?.sortedWith(compareBy({ at(it)[1] }, { at(it)[0] }))?.getOrNull(n - 1)
        } ?: error(missing("view '$idName' number $n", touch && runCatching { findNth(idName, n) }.isSuccess))
    }

    private fun missing(what: String, covered: Boolean) =
        if (covered) "$what lies under a window over it (a dialog or popup): a finger can't reach it; texts: ${texts()}"
        else "no $what on screen; texts: ${texts()}"

    /** The shown views that [match], window by window from the top one; with [touch], those a finger reaches. */
    private fun shownViews(touch: Boolean, match: (View) -> Boolean): List<List<View>> {
        val roots = roots()
        return roots.reversed().map { root -> views(root).filter { it.isShown && match(it) && (!touch || reaches(it, roots)) } }
    }

    private fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }

    /** Where the window manager puts the window [root] on the screen. */
    private fun place(root: View): Rect {
        val metrics = activity.resources.displayMetrics
        val lp = root.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
        return Rect().also {
            Gravity.apply(if (lp.gravity == Gravity.NO_GRAVITY) Gravity.CENTER else lp.gravity, root.width, root.height,
                Rect(0, 0, metrics.widthPixels, metrics.heightPixels), lp.x, lp.y, it, View.LAYOUT_DIRECTION_LTR)
        }
    }

    /**
     * Whether a finger on the centre of [view] reaches it, as the phone's input dispatch decides:
     * no window above the view's own takes the touch, a window taking it when the point lies in
     * it or when it is touch-modal (a dialog, a focusable popup: it takes every touch on the
     * screen, one outside it only closes it).
     */
    private fun reaches(view: View, roots: List<View>): Boolean {
        val own = place(view.rootView)
        val x = own.left + at(view)[0] + view.width / 2
        val y = own.top + at(view)[1] + view.height / 2
        return roots.drop(roots.indexOf(view.rootView) + 1).filter { current(it) }.none { w ->
            val flags = (w.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 && (place(w).contains(x, y) ||
                flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0)
        }
    }

    /** A finger on the view: only the top window takes it, so a view under a dialog is not found (see [reaches]). */
    fun tap(idName: String) = tapView(shown(centred = true) { find(idName, touch = true) })

    fun tapText(text: String) = tapView(shown(centred = true) { findText(text, touch = true) })

    fun tapNth(idName: String, n: Int) = tapView(shown(centred = true) { findNth(idName, n, touch = true) })

    /** A finger on [view] (one a test found itself, such as a layer without an id). */
    fun tapView(view: View) = touch(view)

    /**
     * [look] once the view is on screen: a page's data may still be on its way, at most 10 s; with
     * [centred], once its centre lies on the screen too (a popup may still be sliding in).
     */
    private fun shown(centred: Boolean = false, look: () -> View): View {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            runCatching(look).onSuccess { if (!centred || main { onScreen(it) }) return it }
            settle(200)
        }
        return look()
    }

    private fun onScreen(v: View) = at(v).let { it[0] + v.width / 2 in 0 until v.rootView.width && it[1] + v.height / 2 in 0 until v.rootView.height }

    /**
     * A finger on the view's centre: down, then (after [holdMs], or moved down by [pullPx] in
     * steps) up. Where no finger reaches the view (no size, its centre outside its window: scrolled
     * away, or nothing under the finger takes the touch) nothing is tapped: the start command
     * prints why, a test fails with it. A swipe starts at [fromY] (in the view's
     * window) across the middle of the view's shown part, moves by [pullPx] (up when negative)
     * and rests before it lifts (no fling); it clicks nothing.
     */
    private fun touch(view: View, holdMs: Long = 0, pullPx: Int = 0, fromY: Float? = null) {
        val root = view.rootView
        val swipe = fromY != null
        val (x, y) = main {
            if (fromY != null) Rect().also { view.getGlobalVisibleRect(it) }.exactCenterX() to fromY
            else at(view).let { it[0] + view.width / 2f to it[1] + view.height / 2f }
        }
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float = 0f) = main {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(e).also { e.recycle() }
        }
        val why = when {
            view.width == 0 || view.height == 0 -> "it has no size"
            x >= root.width || y >= root.height || x < 0 || y < 0 -> "it lies off the screen (swipe to it first)"
            !send(MotionEvent.ACTION_DOWN) -> "nothing under the finger takes the touch"
            else -> null
        }
        if (why != null) {
            if (swipe) return
            val what = "${main { runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: (view as? TextView)?.text ?: view.javaClass.simpleName }} not touched: $why"
            if (phone) println("  $what") else error("$what; texts: ${texts()}")
            return
        }
        if (holdMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        for (i in 1..10) if (pullPx != 0) { send(MotionEvent.ACTION_MOVE, pullPx * i / 10f); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        if (swipe) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); send(MotionEvent.ACTION_MOVE, pullPx.toFloat()) }
        send(MotionEvent.ACTION_UP, pullPx.toFloat())
        settle()
    }

    /** A long press on the view (pictures' 保存图片, chat lines' 加入笔记). */
    fun hold(idName: String) = touch(shown(centred = true) { find(idName, touch = true) }, holdMs = ViewConfiguration.getLongPressTimeout() + 100L)

    /** A finger pulls the view (a list) down by half the screen, again until a pull starts at the list's top: a refresh layout around it refreshes. */
    fun pull(idName: String) {
        val list = shown { find(idName, touch = true) }
        var swipes = 0
        do {
            val below = main { list.canScrollVertically(-1) }
            touch(list, pullPx = activity.resources.displayMetrics.heightPixels / 2)
        } while (below && ++swipes < 20)
    }

    /**
     * A finger goes down on the middle of the view's shown part and moves [direction] ("up" or
     * "down") by half the screen (staying on it), then rests and lifts: the list or page under it
     * scrolls by that much (up shows what lies below), as a person's slow swipe does.
     */
    fun swipe(idName: String, direction: String) {
        val view = shown { find(idName, touch = true) }
        val (shown, screen) = main { Rect().also { view.getGlobalVisibleRect(it) } to view.rootView.height }
        val up = direction == "up"
        val from = shown.exactCenterY()
        val to = if (up) maxOf(from - screen / 2f, screen * 0.05f) else minOf(from + screen / 2f, screen * 0.95f)
        touch(view, pullPx = (to - from).toInt(), fromY = from)
    }

    fun type(idName: String, text: String) {
        val edit = shown { find(idName) } as EditText
        main { edit.setText(text) }
        settle()
    }

    /** A key of the keyboard ("enter": the Enter/search key) pressed in the field [idName]. */
    fun key(idName: String, key: String) {
        val view = shown { find(idName) }
        val code = KeyEvent.keyCodeFromString("KEYCODE_" + key.uppercase())
        main {
            view.requestFocus()
            view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        settle()
    }

    /** Types the SMS code that the stand-in server last sent to [phone], as a person reads it. */
    fun code(idName: String, phone: String) {
        await { server.lastSmsCode(phone) != null }
        type(idName, server.lastSmsCode(phone) ?: error("the stand-in sent no code to $phone"))
    }

    /**
     * The person chooses the picture [path] where the app asked for one (gallery, camera); the
     * crop page the app opens then (the uCrop stand-in) crops by itself and its result goes back
     * to the page that asked.
     */
    fun pickImage(path: String) {
        await(10000) { follow(); picture != null }
        val asked = picture ?: error("the app asked for no picture")
        picture = null
        val file = File(path).absoluteFile
        val data = if (asked.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            @Suppress("DEPRECATION") val out = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            if (out?.scheme == "file") file.copyTo(File(out.path!!), true)
            else if (out != null) shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(out) { file.inputStream() }
            null
        } else Intent().setData(Uri.fromFile(file))
        val top = stack.lastOrNull()?.get() ?: activity
        main { shadowOf(top).receiveResult(asked, Activity.RESULT_OK, data) }
        settle()
        val app = RuntimeEnvironment.getApplication()
        fun crop() = main { shadowOf(app).peekNextStartedActivity() }?.takeIf { it.component?.className == UCropActivity::class.java.name }
        if (!await(3000) { crop() != null }) return
        val request = main { shadowOf(app).nextStartedActivity }
        main {
            val page = Robolectric.buildActivity(UCropActivity::class.java, request).setup()
            shadowOf(top).receiveResult(request, shadowOf(page.get()).resultCode, shadowOf(page.get()).resultIntent)
            page.destroy()
        }
        settle()
    }

    fun back() {
        main {
            val top = roots().last()
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        settle()
    }

    /** The screen: every window shown, each where the window manager puts it, with the dim behind a dialog. */
    fun shot(name: String): File {
        val bitmap = main {
            val metrics = activity.resources.displayMetrics
            val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
            Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                for (root in roots()) {
                    val lp = root.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
                    if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                        canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                    }
                    val place = place(root)
                    canvas.save()
                    canvas.translate(place.left.toFloat(), place.top.toFloat())
                    root.draw(canvas)
                    canvas.restore()
                }
            }
        }
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Runs one script line, follows the app (activities, permissions), then prints the toasts and
     * the screen's texts and saves it; hands back the driver on the activity now on top.
     * Steps: `tap <id>`, `tap-text <text>`, `tap-nth <id> <n>`, `hold <id>`, `pull <id>`, `swipe <id> up|down`,
     * `type <id> <text>`, `code <id> <phone>`, `copy <from id> <to id>`, `key <id> enter`,
     * `pick-image <file>`, `back`, `deny`, `wait <ms>`, `shot <name>`.
     */
    fun step(line: String): AppDriver {
        val parts = line.trim().split(" ", limit = 3)
        when (parts[0]) {
            "tap" -> tap(parts[1])
            "tap-text" -> tapText(line.trim().removePrefix("tap-text").trim())
            "tap-nth" -> tapNth(parts[1], parts[2].trim().toInt())
            "hold" -> hold(parts[1])
            "pull" -> pull(parts[1])
            "swipe" -> swipe(parts[1], parts[2].trim())
            "type" -> type(parts[1], parts.getOrElse(2) { "" })
            "code" -> code(parts[1], parts[2].trim())
            "copy" -> (shown { find(parts[1]) } as TextView).let { from -> type(parts[2].trim(), main { from.text.toString() }) }
            "key" -> key(parts[1], parts[2].trim())
            "pick-image" -> pickImage(line.trim().removePrefix("pick-image").trim())
            "back" -> back()
            "deny" -> denyNext = true
            "wait" -> settle(parts[1].toLong())
            "shot" -> {}
            else -> if (parts[0].isNotEmpty() && !parts[0].startsWith("#")) error("unknown step: $line")
        }
        println("> $line")
        while (follow() != null) settle(300)
        settle()
        val now = stack.lastOrNull()?.get() ?: activity
        if (now !== activity) println("  now in ${now.javaClass.simpleName}")
        newToasts().forEach { println("  toast: $it") }
        val shot = shot(if (parts[0] == "shot") parts[1] else parts[0])
        println("  screen: ${texts()}\n  saved: $shot")
        return if (now === activity) this else AppDriver(now)
    }
}
