/*
 * Chains activity starts: each activity Robolectric builds may start another, which the shadow
 * application records. The loop builds the next recorded intent until none is left or one fails.
 * If the TaskHost launch queues nothing, the chain resumes at HomeScreen. The last screen that
 * started is walked for visible texts and tabs, then drawn at 1080 by 1920 with native graphics.
 */
package app.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.boot.monitor.TaskHost
import app.home.HomeScreen
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does (README: `mvn -B test -Dtest=AppLauncher`), not a test of its own:
 * the Application, the manifest's start-up provider, the launcher activity and each activity that the
 * app starts after it, then prints what the last screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The start-up provider runs before any activity so its initializers are in place.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        var screen: Activity? = start(Intent(app, TaskHost::class.java))
        // peek leaves any queued intent in place for the loop below.
        if (shadowOf(app).peekNextStartedActivity() == null) {
            println("the cold-launch chain stopped; going on where its ActivityLauncher goes")
            // If HomeScreen also fails, the earlier screen is kept.
            screen = start(Intent(app, HomeScreen::class.java)) ?: screen
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            // A failed start ends the chain and leaves screen at the last activity that started.
            screen = start(next) ?: break
        }
        // Nothing is printed or drawn if no activity started.
        val root = screen?.window?.decorView ?: return
        println("screen: " + screen.javaClass.name)
        show(root)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        // The tree is measured and laid out at exactly the bitmap size so drawing fills the whole
        // picture.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/screen.png")
    }

    private fun start(intent: Intent): Activity? {
        // An intent with no explicit component cannot be built here and yields null.
        val name = intent.component?.className ?: return null
        println("start " + name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return try {
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (t: Throwable) {
            var cause: Throwable = t
            // Report the innermost cause with its top frame, whatever wraps it.
            while (cause.cause != null) cause = cause.cause!!
            println("  stopped: $cause at ${cause.stackTrace.firstOrNull()}")
            null
        }
    }

    private fun show(view: View) {
        // Hidden views and all their children are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  text: " + view.text)
        if (view is TabLayout) {
            println("  tab bar: " + view.tabCount + " tabs")
            for (i in 0 until view.tabCount) println("  tab: " + view.getTabAt(i)?.text)
        }
        // Recurse depth-first through the children in order.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
