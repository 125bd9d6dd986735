package app.vivo.care

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import locale.LocaleUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"); not part of `mvn test`, as its name does not end in Test:
 *     mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlanguage=en]
 * Launches the launcher activity the manifest declares, with the stand-in backend on 127.0.0.1, follows
 * the activities it starts until the screen settles, prints that screen and saves it to target/screen.png.
 * With -Dlanguage the language is stored first, as a later run finds it, so start-up goes on to Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun describe(activity: Activity): String {
        val destination = (activity as? FragmentActivity)
            ?.let { runCatching { Screens.destination(it) }.getOrNull() }
            ?.let { activity.resources.getResourceEntryName(it) }
        return "activity: ${activity.javaClass.name}\ndestination: ${destination ?: "-"}\n" +
            "texts: ${Screens.texts(activity).joinToString(" | ")}"
    }

    @Test
    fun start() {
        val server = Screens.startServer()
        try {
            System.getProperty("language")?.takeIf { it.isNotBlank() }?.let { LocaleUtil.saveLanguage(it) }
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
            intent.setClassName(launcher.packageName, launcher.name)
            println("backend: ${server.baseUrl()}\nlaunching: ${launcher.name}")
            var activity = launch(intent)
            // Settled: no activity started and the same screen for 1.5 s.
            var screen = ""
            var since = System.currentTimeMillis()
            val end = since + 30_000
            while (System.currentTimeMillis() - since < 1_500) {
                check(System.currentTimeMillis() < end) { "start-up did not settle:\n$screen" }
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(activity).nextStartedActivity
                if (next != null) {
                    println("started: ${next.component?.className}")
                    activity = launch(next)
                    screen = ""
                    since = System.currentTimeMillis()
                    continue
                }
                val now = describe(activity)
                if (now != screen) {
                    screen = now
                    since = System.currentTimeMillis()
                }
                Thread.sleep(50)
            }
            println(screen)
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/screen.png").absoluteFile
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $png (${bitmap.width}x${bitmap.height})")
        } finally {
            Screens.stopServer()
        }
    }
}
