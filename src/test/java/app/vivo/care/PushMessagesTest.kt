/*
 * Tests how push messages are handled, under Robolectric and with the CareServer running. A
 * message is delivered as a MESSAGING_EVENT intent to the service the manifest resolves, and the
 * test then reads the notifications posted to the shadow NotificationManager. Each notification's
 * tap intent is used to build HomeActivity, and the test checks that the activity lands on
 * homeFragment with the message type as its argument. The start-up test reads the messaging
 * library's topic preferences once the splash screen logs its subscription. The image test keeps
 * the service controller, so that a second message goes to the same running service.
 */
package app.vivo.care

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.activity.SplashActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Push messages: the topic subscription at start-up, and each message shown as a notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    /**
     * Each test gets its own server, and the server is stopped afterwards so no port or system
     * property carries into the next test.
     */
    @Before fun setUp() { Screens.startServer() }
    @After fun tearDown() { Screens.stopServer() }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read fresh on each access, so a wait loop sees notifications that are posted while it runs.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Every pair becomes a string extra. The package is set so that resolveService only matches
     * this app's own service.
     */
    private fun message(vararg data: Pair<String, String>) = Intent("com.google.firebase.MESSAGING_EVENT")
        .setPackage(app.packageName).putExtras(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /** Delivers a message as the messaging client does: a MESSAGING_EVENT intent to the service the manifest registers. */
    private fun deliver(vararg data: Pair<String, String>) = message(*data).let { intent ->
        val service = app.packageManager.resolveService(intent, 0)!!.serviceInfo.name
        // The service class is looked up by name, built with the intent, and then given create and
        // startCommand with flags 0 and start id 1. The controller is returned so a test can feed
        // the same instance further intents.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service) as Class<Service>, intent).create().startCommand(0, 1)
    }

    /**
     * Returns null when the extra is absent. Otherwise it returns the CharSequence as a plain
     * string.
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    /** Opens what a tap on the notification starts: HomeActivity at homeFragment, given the message type. */
    private fun Notification.assertTapOpensHome(type: String) {
        // The last intent saved on the shadow PendingIntent is the one a tap would start.
        val tap = shadowOf(contentIntent).savedIntents.last()
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        val nav: NavController =
            (home.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment).navController
        // Navigation to homeFragment can happen after setup returns, so the main looper is idled
        // until the destination matches.
        Screens.waitFor("home") { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(type, nav.currentBackStackEntry!!.arguments!!.getString("type"))
    }

    @Test
    fun startUpSubscribesToTheVivoTopic() {
        // Setting up the splash screen starts the subscription. Its success shows only as a log
        // line under the BaseActivity tag, so the test polls the shadow log for it.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Screens.waitFor("subscription") {
            ShadowLog.getLogsForTag("BaseActivity").any { it.msg == "generateFirebase: Subscribed" }
        }
        // The default is an empty set, so a missing preference makes the assertion below fail
        // instead of throwing.
        val topics = FirebaseApp.getInstance().applicationContext
            .getSharedPreferences("firebase_messaging", 0).getStringSet("topics", emptySet())!!
        // On failure, the message shows the topics that were actually stored.
        assertTrue(topics.toString(), "vivo" in topics)
    }

    @Test
    fun messageWithTitleAndBodyIsShownAndOpensHome() {
        deliver("id" to "7", "type" to "order", "title" to "Order accepted", "body" to "Your order #7 was accepted")
        val notification = notifications.single()
        // Notifications must be posted on the "rooh" channel.
        assertEquals("rooh", notification.channelId)
        assertEquals("Order accepted", notification.text(Notification.EXTRA_TITLE))
        assertEquals("Your order #7 was accepted", notification.text(Notification.EXTRA_TEXT))
        notification.assertTapOpensHome("order")
    }

    @Test
    fun messageWithJsonTextIsShownAndOpensHome() {
        // The title and body can also arrive as a JSON object in the message field, with no
        // separate title or body keys.
        deliver("type" to "offer", "message" to """{"title":"New offer","body":"Carpets 20% off"}""")
        val notification = notifications.single()
        assertEquals("New offer", notification.text(Notification.EXTRA_TITLE))
        assertEquals("Carpets 20% off", notification.text(Notification.EXTRA_TEXT))
        notification.assertTapOpensHome("offer")
    }

    @Test
    fun imageMessageIsShownOnceTheImageLoadsOrFails() {
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGNQaDgARwzEcQAyUhYB52C8wAAAAABJRU5ErkJggg=="
        deliver("title" to "Spring offer", "body" to "See the picture", "image" to "data:image/png;base64,$png")
        // With an image, the notification is posted only after the image load finishes, so the
        // test waits for it.
        Screens.waitFor("picture notification") { notifications.isNotEmpty() }
        assertTrue(notifications.single().extras.containsKey(Notification.EXTRA_PICTURE))
        // This image URL points at port 1 on the loopback address, so the load fails. The
        // notification must still appear, now without a picture.
        deliver("title" to "Broken picture", "body" to "No picture", "image" to "http://127.0.0.1:1/none.png")
        // Only one notification is left, so the second message is shown in place of the first.
        Screens.waitFor("notification without picture") { notifications.single().text(Notification.EXTRA_TITLE) == "Broken picture" }
        assertNull(notifications.single().extras.get(Notification.EXTRA_PICTURE))
        // the running service takes the next message as it comes: no picture and no type of the one before
        val running = deliver("id" to "5", "type" to "offer", "title" to "Picture", "body" to "See it", "image" to "data:image/png;base64,$png")
        Screens.waitFor("picture") { notifications.any { it.text(Notification.EXTRA_TITLE) == "Picture" } }
        // withIntent hands a second intent, with start id 2, to the same service instance while it
        // is still running.
        running.withIntent(message("title" to "Plain", "body" to "No picture")).startCommand(0, 2)
        val plain = notifications.single { it.text(Notification.EXTRA_TITLE) == "Plain" }
        assertNull(plain.extras.get(Notification.EXTRA_PICTURE))
        // The type extra is empty instead of "offer", so nothing from the earlier message carries
        // over.
        assertEquals("", plain.extras.getString("type"))
    }
}
