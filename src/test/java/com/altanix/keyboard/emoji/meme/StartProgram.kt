package com.altanix.keyboard.emoji.meme

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.inputmethod.latin.KeyboardHost
import com.android.inputmethod.latin.enableKeyboard
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app under Robolectric from its launcher activity through
 * the real manifest and wiring, follows each screen that the app opens until one waits for the
 * user, and prints each screen's activity and visible text (and a PNG of it under target/screens).
 * With -Dstart.keyboard=ready the app's keyboard is already turned on and chosen in the system's
 * input-method settings, as after a user's setup, so the start goes on past the setup wizard.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.keyboard") == "ready") {
            val ime = enableKeyboard(app)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null && step < 10) {
            val className = intent.component!!.className
            val activityClass = try {
                Class.forName(className).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("== $className is not in the build yet (build/left-out.txt says what it waits for)")
                return
            }
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            // Lets the screen's timers and coroutines run, as a user who waits would see them.
            wait(Duration.ofSeconds(11))
            val activity = controller.get()
            show(activity, step++)
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (intent == null) showTabs(activity)
        }
        if (System.getProperty("start.keyboard") == "ready") {
            // The keyboard, as the system shows it when an editor gets the focus.
            val host = KeyboardHost()
            val width = app.resources.displayMetrics.widthPixels
            host.inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            host.inputView.layout(0, 0, width, host.inputView.measuredHeight)
            println("== Keyboard: ${host.ime.javaClass.name} on an editor")
            printTexts(host.inputView)
            picture(host.inputView, "keyboard")
        }
    }

    /** A screen with a bottom navigation: each tab as the user selects it in turn. */
    private fun showTabs(activity: Activity) {
        val nav = find(activity.window.decorView, BottomNavigationView::class.java) ?: return
        for (i in 1 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            nav.selectedItemId = item.itemId
            wait(Duration.ofSeconds(2))
            println("== Tab ${item.title}")
            printTexts(activity.window.decorView)
            picture(activity.window.decorView, "tab-${i + 1}")
        }
    }

    /** The main thread's time passes; a moment of real time lets pictures loading on their own threads arrive. */
    private fun wait(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("== Screen ${step + 1}: ${activity.javaClass.name}" + if (activity.isFinishing) " (finished)" else "")
        printTexts(root)
        picture(root, "screen-${step + 1}")
    }

    private fun picture(root: View, name: String) {
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screens/$name.png")
            out.parentFile.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (picture: ${out.path})")
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("   " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
