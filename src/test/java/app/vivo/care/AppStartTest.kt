/*
 * Checks where the splash screen leads after launch, with a fresh server started before and
 * stopped after every test. Without a stored language it stays and asks for one. With a stored
 * language it starts the home activity.
 */
package app.vivo.care

import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.activity.SplashActivity
import locale.LocaleUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before fun setUp() { Screens.startServer() }
    @After fun tearDown() { Screens.stopServer() }

    @Test
    fun firstRunAsksForTheLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the splash screen's navigation reaches the language fragment. Then it
        // requires the server to have recorded at least one token by that point.
        Screens.waitFor("language screen") { Screens.destination(splash) == R.id.languageFragment }
        assertTrue(Screens.server.firebaseTokens().isNotEmpty())
    }

    @Test
    fun storedLanguageOpensHome() {
        LocaleUtil.saveLanguage("en")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        // The lambda keeps the started intent in next so the assertion can read it once the wait
        // ends.
        Screens.waitFor("home") { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    }
}
