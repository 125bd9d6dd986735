package app.vivo.care

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import careserver.CareServer
import org.robolectric.Shadows.shadowOf

/** Runs the app's screens against the stand-in backend, the way a user drives them. */
object Screens {
    lateinit var server: CareServer

    fun startServer(): CareServer {
        server = CareServer.start(0)
        System.setProperty("care.api.url", server.baseUrl())
        return server
    }

    fun stopServer() {
        server.stop()
        System.clearProperty("care.api.url")
    }

    /** Lets the main thread run until [done] holds, while calls to the backend finish. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun destination(activity: FragmentActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
