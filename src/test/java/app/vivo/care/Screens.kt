/*
 * Helpers shared by the screen tests. startServer and stopServer bracket each test, so server is
 * set only between those calls. waitFor is the single way the tests let the main looper and the
 * background network work advance. tap and the other lookups rely on it after every click. The
 * text helpers walk only the visible view tree, so hidden screens never match.
 */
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs the app's screens against the stand-in backend, the way a user drives them. */
object Screens {
    /**
     * Set by startServer. Reading it before that throws, because it is lateinit.
     */
    lateinit var server: CareServer

    fun startServer(): CareServer {
        // Port 0 lets the system pick a free port. baseUrl reports the port that was actually
        // chosen.
        server = CareServer.start(0)
        System.setProperty("care.api.url", server.baseUrl())
        return server
    }

    fun stopServer() {
        server.stop()
        // Cleared so the next test does not inherit a URL that points at a stopped server.
        System.clearProperty("care.api.url")
    }

    /** Lets the main thread run until [done] holds, while calls to the backend finish. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // The deadline is 10 seconds. Each pass idles the main looper first, then checks the
        // condition, then sleeps 20 ms so other threads can answer. waitFor { true } therefore
        // idles the looper exactly once.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // check throws IllegalStateException on timeout. ShoppingJobsTest.waitText catches
            // that type to report the visible texts.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun destination(activity: FragmentActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    fun texts(view: View): List<String> = when {
        // A subtree that is not VISIBLE contributes nothing. This covers GONE and INVISIBLE views
        // and all their children.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped. Order is depth-first in child order, so the last entry is the
        // bottom-most text of a row.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The view and every view inside it. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The view a finger's tap on [view] reaches: the nearest one around it that listens for clicks. */
    fun clickTarget(view: View): View? = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }

    fun tap(view: View) {
        // The click goes to the nearest view up the parent chain that has a listener. A tap on a
        // view with no such ancestor fails at once instead of doing nothing.
        checkNotNull(clickTarget(view)) { "nothing listens for a tap on $view" }.performClick()
        // Runs what the click posted to the main looper before returning.
        waitFor { true }
    }

    /** The latest toast's text: a custom toast's texts, or a plain toast's text. */
    fun toast(): String {
        // Returns "" when no toast has been shown yet.
        val t = ShadowToast.getLatestToast() ?: return ""
        // A toast with a custom view is read through texts, joined by spaces. Otherwise the plain
        // toast text is used.
        return t.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast().toString()
    }

    fun dialogMessage(): String =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""
}
