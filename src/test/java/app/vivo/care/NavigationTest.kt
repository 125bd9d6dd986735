/*
 * Reads each navigation graph's XML to list its fragment destinations and their first deep links.
 * It then navigates to each through the activity's NavHostFragment and waits until that fragment
 * is resumed and visible. The splash graph runs first with no session. signIn then registers over
 * plain HTTP and stores the user in preferences, so the auth and home graphs are opened with a
 * session saved. Failures from all three graphs are gathered and asserted together.
 */
package app.vivo.care

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.presentation.activity.AuthActivity
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.activity.SplashActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import preferences.AppPreferences
import java.net.HttpURLConnection
import java.net.URL

/** Every destination of the three navigation graphs opens through its activity's NavController. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Before fun setUp() { Screens.startServer() }
    @After fun tearDown() { Screens.stopServer() }

    /** Registers a user with the backend and keeps the session as a successful sign-in does. */
    private fun signIn() {
        // The base URL is concatenated with a relative path, so it must end with a slash for this
        // request to reach the register endpoint.
        val call = URL(Screens.server.baseUrl() + "auth/register").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use {
            it.write("""{"name":"Nora","phone":"0500000001","email":"nora@example.com","password":"secret12"}""".toByteArray())
        }
        // Reading inputStream sends the request and throws for an error status, so a failed
        // registration stops here. The reply's id, name and jwt fields become the saved
        // UserResponse; a missing field throws.
        val user = Gson().fromJson(call.inputStream.reader().readText(), JsonObject::class.java)
        AppPreferences(RuntimeEnvironment.getApplication())
            .saveUser(UserResponse(user["id"].asInt, user["name"].asString, user["jwt"].asString))
    }

    /** The graph's destinations in order, each with the first deep link it declares (or null). */
    private fun destinations(activity: FragmentActivity, graph: Int): Map<Int, String?> {
        // A pull parser over the compiled graph resource. Only fragment and deepLink start tags
        // are acted on; every other event is skipped.
        val parser = activity.resources.getXml(graph)
        val links = LinkedHashMap<Int, String?>()
        var current = 0
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name == "fragment") {
                // The android:id is read as a resource id, or 0 when absent. The LinkedHashMap
                // keeps declaration order, so destinations open in the order the graph lists them.
                current = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
                links[current] = null
            } else if (parser.name == "deepLink" && links[current] == null) {
                links[current] = (0 until parser.attributeCount).first { parser.getAttributeName(it) == "uri" }
                    .let { parser.getAttributeValue(it) }
            }
        }
        return links
    }

    /**
     * Keeps draining the main looper for about millis of wall-clock time, sleeping between passes,
     * so work posted later from other threads still gets run.
     */
    private fun settle(millis: Long = 400) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens each destination (by its deep link, with arguments filled in, else by id); returns what failed. */
    private fun openEach(activity: FragmentActivity, graph: Int): List<String> {
        // The cast fails unless the activity hosts a NavHostFragment at fragment_host_container.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment
        val nav = host.navController
        val failures = ArrayList<String>()
        val destinations = destinations(activity, graph)
        // A count mismatch means some destinations are not fragment tags and would not be opened
        // below.
        if (destinations.size != nav.graph.count()) failures += "${nav.graph}: read ${destinations.size} destinations"
        for ((id, link) in destinations) {
            val name = activity.resources.getResourceEntryName(id)
            try {
                if (link != null) {
                    // Each {name} placeholder is filled: title becomes Cleaning, total becomes
                    // 100, and any other argument becomes 1, or 0 in links starting with
                    // addAddress. For example, a link addAddress/{id} becomes addAddress/0.
                    val uri = Regex("\\{(\\w+)\\}").replace(link) {
                        when (it.groupValues[1]) {
                            "title" -> "Cleaning"
                            "total" -> "100"
                            else -> if (link.startsWith("addAddress")) "0" else "1"
                        }
                    }
                    nav.navigate(Uri.parse(uri))
                } else if (nav.currentDestination?.id != id) nav.navigate(id)
                // Waits until the destination is current and its fragment is the primary
                // navigation fragment, resumed and shown.
                Screens.waitFor(name) {
                    val shown = host.childFragmentManager.primaryNavigationFragment
                    nav.currentDestination?.id == id && shown?.isResumed == true && shown.view?.isShown == true
                }
                settle()
                // A screen that finishes the activity while settling is reported as failed.
                check(!activity.isFinishing) { "the activity finished" }
            } catch (e: Throwable) {
                failures += "${activity.javaClass.simpleName}/$name: $e"
            }
        }
        return failures
    }

    @Test
    fun everyDestinationOpens() {
        val failures = ArrayList<String>()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        failures += openEach(splash, R.navigation.nav_splash)
        // Signing in only after the splash graph lets that graph be opened with no session, and
        // the other two with one.
        signIn()
        failures += openEach(Robolectric.buildActivity(AuthActivity::class.java).setup().get(), R.navigation.nav_auth)
        failures += openEach(Robolectric.buildActivity(HomeActivity::class.java).setup().get(), R.navigation.nav_home)
        assertEquals("", failures.joinToString("\n"))
    }
}
