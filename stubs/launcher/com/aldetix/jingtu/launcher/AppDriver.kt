package com.aldetix.jingtu.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
 * with the real App), against the stand-in server, and drives it one script step at a time:
 * `tap <view id name>`, `tap-text <shown text>`, `type <view id name> <text>`, `back`,
 * `wait <ms>`, `shot <name>`. After each step it prints the texts on the screen and saves a PNG
 * of the screen under target/screens/.
 * The tests run beside the main looper's own thread (LooperMode INSTRUMENTATION_TEST), as on a
 * phone: the app's CrashCatch runs the main loop inside a message of its own, so the driver works
 * on the main thread through [main].
 */
class AppDriver private constructor(val activity: Activity) {

    private var shots = 0

    companion object {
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
            server
            val context = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.packageName)
            val info = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
            intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<Activity>
            val activity = main { Robolectric.buildActivity(cls, intent).setup().get() }
            return AppDriver(activity).also { it.settle(300) }
        }

        /** Runs [block] on the app's main thread and hands back its result. */
        fun <T> main(block: () -> T): T {
            var result: Result<T>? = null
            InstrumentationRegistry.getInstrumentation().runOnMainSync {
                result = runCatching(block)
            }
            return result!!.getOrThrow()
        }
    }

    /**
     * Starts the activity the app asked for last (startActivity: a restart, WXEntryActivity, ...)
     * and hands back a driver on it; null when the app started none since the last call.
     */
    fun follow(): AppDriver? {
        val intent = main { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val next = main { Robolectric.buildActivity(cls, intent).setup().get() }
        return AppDriver(next).also { it.settle(300) }
    }

    /** Lets the main looper and the app's background work (network calls) run for about [ms]. */
    fun settle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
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

    /** The windows on screen, the top one last (the activity, then dialogs and popups). */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    fun texts(): List<String> = main {
        roots().flatMap { root ->
            views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }
                .map { (it as TextView).text.toString() }
        }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun find(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return main {
            roots().reversed().firstNotNullOfOrNull { root ->
                views(root).firstOrNull { it.id == id && it.isShown }
            }
        } ?: error("no view '$idName' on screen; texts: ${texts()}")
    }

    fun findText(text: String): View = main {
        roots().reversed().firstNotNullOfOrNull { root ->
            views(root).lastOrNull { it is TextView && it.isShown && it.text.toString().trim() == text }
        }
    } ?: error("no text '$text' on screen; texts: ${texts()}")

    fun tap(idName: String) = click(shown { find(idName) })

    fun tapText(text: String) = click(shown { findText(text) })

    /** [look] once the view is on screen: a page's data may still be on its way, at most 10 s. */
    private fun shown(look: () -> View): View {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            runCatching(look).onSuccess { return it }
            settle(200)
        }
        return look()
    }

    private fun click(view: View) {
        main {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            (v ?: view).performClick()
        }
        settle()
    }

    fun type(idName: String, text: String) {
        val edit = shown { find(idName) } as EditText
        main { edit.setText(text) }
        settle()
    }

    fun back() {
        main {
            val top = roots().last()
            top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        }
        settle()
    }

    fun shot(name: String): File {
        val bitmap = main {
            val root = roots().last()
            Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
                .also { root.draw(Canvas(it)) }
        }
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Runs one script line, then prints the screen's texts and saves it. */
    fun step(line: String) {
        val parts = line.trim().split(" ", limit = 3)
        when (parts[0]) {
            "tap" -> tap(parts[1])
            "tap-text" -> tapText(line.trim().removePrefix("tap-text").trim())
            "type" -> type(parts[1], parts.getOrElse(2) { "" })
            "back" -> back()
            "wait" -> settle(parts[1].toLong())
            "shot" -> {}
            else -> if (parts[0].isNotEmpty() && !parts[0].startsWith("#")) error("unknown step: $line")
        }
        val shot = shot(if (parts[0] == "shot") parts[1] else parts[0])
        println("> $line\n  screen: ${texts()}\n  saved: $shot")
    }
}
