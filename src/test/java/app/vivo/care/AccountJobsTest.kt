/*
 * Runs the sign-in and account screens under Robolectric and drives them as a user would: it finds
 * fields by hint and buttons by visible text, then checks toasts, dialogs, started intents and
 * stored preferences. Robolectric records the next activity instead of opening it, so tests read
 * the intent with next and launch that activity themselves when the flow goes on. Every test
 * starts the server in setUp and stops it in tearDown. Tests that need an account create one first
 * through signUp.
 */
package app.vivo.care

import app.vivo.care.Screens.all
import app.vivo.care.Screens.toast
import app.vivo.care.Screens.dialogMessage
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.presentation.activity.AuthActivity
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import locale.LocaleUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

/** The sign-in and account jobs, driven through the screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The one address used to register and to sign in, so later steps in a test reach the account
     * signUp created.
     */
    private val email = "mona@example.com"

    @Before fun setUp() { Screens.startServer() }
    @After fun tearDown() { Screens.stopServer() }

    /**
     * A new AppPreferences over the application on every call, so each read sees what the app
     * stored most recently.
     */
    private fun prefs() = AppPreferences(RuntimeEnvironment.getApplication())

    private fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun screen(a: FragmentActivity): View {
        // The navigation host's primary fragment is the current destination; !! fails the test if
        // none is shown yet.
        val host = a.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /** The field a user finds by its hint (a TextInputLayout takes over its field's hint). */
    private fun field(root: View, hint: String) = all(root).filterIsInstance<EditText>().first {
        (it.hint ?: generateSequence(it.parent) { p -> p.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint)?.toString() == hint
    }

    /** Taps the text as a user does: the tap reaches the nearest view that listens for it. */
    private fun tap(root: View, text: String) {
        // Texts whose tap would reach no listener are skipped, so a plain label with the same text
        // as a button is never picked. The failure message lists every text on screen.
        val hit = all(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && Screens.clickTarget(it) != null }
        Screens.tap(checkNotNull(hit) { "nothing to tap for '$text' in ${Screens.texts(root)}" })
    }

    /**
     * Pairs are filled in order, so a later pair for the same hint overwrites an earlier one.
     */
    private fun fill(root: View, vararg pairs: Pair<String, String>) = pairs.forEach { (hint, text) -> field(root, hint).setText(text) }

    /** Taps [button] before each entry is filled in: the form's checks show their messages in that order. */
    private fun checksInOrder(root: View, button: String, steps: List<Pair<String, Pair<String, String>>>) {
        // Each step expects the message for the first field still missing, then fills that field.
        // Example from the register test: with the form empty, the first tap shows "Please enter
        // Name" and then the name is filled. The next tap moves on to the phone. When the loop
        // ends the form is complete, so the caller taps once more to submit.
        for ((message, entry) in steps) {
            tap(root, button)
            assertEquals(message, toast())
            fill(root, entry)
        }
    }


    private fun next(a: Activity, what: String): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started activity can be read
        // only once. A loop that expects one start per tap therefore sees each start separately.
        Screens.waitFor(what) { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    private fun drawer(home: Activity, title: String) {
        val menu = home.findViewById<NavigationView>(R.id.navigation_view)!!.menu as MenuBuilder
        // performItemAction runs the item as a drawer tap would. first fails the test when no item
        // has that title.
        menu.performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }, 0)
        Screens.waitFor { true }
    }

    private fun drawerTitles(home: Activity): List<String> {
        val menu = home.findViewById<NavigationView>(R.id.navigation_view)!!.menu
        // Titles are read in menu order, for checks such as whether the drawer offers Login or
        // Logout.
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    private fun header(home: Activity) = home.findViewById<NavigationView>(R.id.navigation_view)!!
        .getHeaderView(0).findViewById<TextView>(R.id.tv_menu_header_name)!!.text.toString()

    /**
     * Clicks the bottom navigation item whose view id is the destination id.
     */
    private fun bottom(home: Activity, id: Int) { home.findViewById<View>(id)!!.performClick(); Screens.waitFor { true } }

    /** Registers through the app's register screen; the user is then stored as signed in. */
    private fun signUp(name: String = "Mona Ali", password: String = "secret1"): AuthActivity {
        val auth = launch(AuthActivity::class.java)
        // The first "Sign up" is the link on the login screen that opens the register form; the
        // second, below, submits it.
        tap(screen(auth), "Sign up")
        Screens.waitFor("register") { Screens.destination(auth) == R.id.registerFragment }
        // The phone has 11 digits, which passes the length check tested in the register test.
        fill(screen(auth), "Name" to name, "Phone" to "01234567890", "Email" to email, "Password" to password)
        tap(screen(auth), "Sign up")
        assertEquals(SplashActivity::class.java.name, next(auth, "splash").component!!.className)
        return auth
    }

    private fun home(): HomeActivity {
        // Stores English only when no language is saved yet, so the tests read English labels
        // while a language chosen earlier is kept.
        if (prefs().getString("language").isEmpty()) LocaleUtil.saveLanguage("en")
        return launch(HomeActivity::class.java)
    }

    // ------------------------------------------------------------------ sign-in jobs

    @Test
    fun registerChecksEachFieldThenSignsUpAndRestartsAtSplash() {
        val auth = launch(AuthActivity::class.java)
        tap(screen(auth), "Sign up")
        Screens.waitFor("register") { Screens.destination(auth) == R.id.registerFragment }
        val s = screen(auth)
        // Each pair is the message expected before that entry is filled. The two phone steps first
        // give a too-short number to reach the length message, and the two email steps do the same
        // to reach the validity message.
        val steps = listOf(
            "Please enter Name" to ("Name" to "Mona Ali"),
            "Please enter Mobile number" to ("Phone" to "0123"),
            "The phone number must be 11 digits" to ("Phone" to "01234567890"),
            "Please enter Email" to ("Email" to "mona@"),
            "Please enter a valid email" to ("Email" to email),
            "Please enter Password" to ("Password" to "secret1"),
        )
        checksInOrder(s, "Sign up", steps)
        // All fields are valid after the loop, so this tap submits the form.
        tap(s, "Sign up")
        assertEquals(SplashActivity::class.java.name, next(auth, "splash").component!!.className)
        assertEquals("Your account was created", dialogMessage())
        // The name typed into the form is the one stored, and the user counts as signed in, before
        // any other screen runs.
        assertEquals("Mona Ali", prefs().getUser().name)
        assertTrue(prefs().isLoggedIn())
    }

    @Test
    fun registerPrivacyLinkOpensThePolicy() {
        val auth = launch(AuthActivity::class.java)
        tap(screen(auth), "Sign up")
        Screens.waitFor("register") { Screens.destination(auth) == R.id.registerFragment }
        tap(screen(auth), "Privacy policy")
        Screens.waitFor("privacy") { Screens.destination(auth) == R.id.privacyFragment }
        Screens.waitFor("privacy sections") { Screens.texts(auth).contains("What we collect") }
    }

    @Test
    fun logInChecksFieldsShowsRefusalThenOpensHomeWithTheName() {
        signUp()
        // Clearing the preferences signs the user out while the account created on the server
        // remains, so the login below has an account to match.
        prefs().clear()
        val auth = launch(AuthActivity::class.java)
        val s = screen(auth)
        checksInOrder(s, "Login", listOf(
            "Please enter Email" to ("Email" to "mona"),
            "Please enter a valid email" to ("Email" to email),
            "Please enter Password" to ("Password" to "wrong"),
        ))
        tap(s, "Login")
        // The password filled in the last step is "wrong", so the server refuses it and nothing is
        // stored.
        Screens.waitFor("refusal") { dialogMessage() == "Wrong email or password" }
        assertFalse(prefs().isLoggedIn())

        fill(s, "Password" to "secret1")
        tap(s, "Login")
        // A saved language makes the splash go to home rather than to the language screen that the
        // Arabic test meets.
        LocaleUtil.saveLanguage("en")
        // The splash runs with the intent login started, as the real flow would.
        val splash = launch(SplashActivity::class.java, next(auth, "splash"))
        assertEquals(HomeActivity::class.java.name, next(splash, "home").component!!.className)
        val home = launch(HomeActivity::class.java)
        assertEquals("Mona Ali", header(home))
        assertTrue(drawerTitles(home).contains("Logout"))
    }

    @Test
    fun forgotPasswordSendsTheMailAndReturnsToLogIn() {
        signUp()
        // The controller is kept so the activity can be recreated later, as on a configuration
        // change.
        val started = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val auth = started.get()
        tap(screen(auth), "Forgot password?")
        Screens.waitFor("forgot") { Screens.destination(auth) == R.id.forgetPasswordFragment }
        val s = screen(auth)
        tap(s, "Send")
        // Send with an empty field stops at the field check and shows a toast.
        assertEquals("Please enter Email", toast())
        fill(s, "Email" to "nobody@example.com")
        tap(s, "Send")
        Screens.waitFor("refusal") { dialogMessage() == "No account uses this email" }
        fill(s, "Email" to email)
        tap(s, "Send")
        Screens.waitFor("back at login") { Screens.destination(auth) == R.id.loginFragment }
        assertEquals("A password reset link was sent to $email", dialogMessage())
        // the phone turned, then back: the form shows again, with no second mail message
        val turned = started.recreate().get()
        val messages = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        turned.onBackPressedDispatcher.onBackPressed()
        // Back leaves login and shows the forgot-password form again.
        Screens.waitFor("forgot again") { Screens.destination(turned) == R.id.forgetPasswordFragment }
        assertEquals(R.id.forgetPasswordFragment, Screens.destination(turned))
        assertEquals(messages, org.robolectric.shadows.ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun skipClosesTheLogInScreenAndHomeRestartsAtSplash() {
        val auth = launch(AuthActivity::class.java)
        tap(screen(auth), "Skip")
        // Skip only finishes the login screen; no activity start is checked here.
        assertTrue(auth.isFinishing)
        val again = launch(AuthActivity::class.java)
        // On a fresh login screen, "Home" starts the splash.
        tap(screen(again), "Home")
        assertEquals(SplashActivity::class.java.name, next(again, "splash").component!!.className)
    }

    @Test
    fun guestIsSentToLogInFromProtectedPlaces() {
        val home = home()
        assertEquals("Guest", header(home))
        assertTrue(drawerTitles(home).contains("Login"))
        // Each protected tab starts the login screen, and next consumes that start, so every pass
        // of the loop checks its own tap.
        for (id in listOf(R.id.cartFragment, R.id.profileFragment, R.id.ordersFragment)) {
            bottom(home, id)
            assertEquals(AuthActivity::class.java.name, next(home, "log in").component!!.className)
        }
        // The drawer's Login row is included because a guest sees it in place of Logout.
        for (title in listOf("My addresses", "Orders", "Login")) {
            drawer(home, title)
            assertEquals(AuthActivity::class.java.name, next(home, "log in").component!!.className)
        }
        // None of those taps moved the home navigation; the guest stays on the home destination.
        assertEquals(R.id.homeFragment, Screens.destination(home))
    }

    @Test
    fun expiredSessionIsClearedAndOpensLogIn() {
        LocaleUtil.saveLanguage("en")
        // The user is stored signed in with a jwt this test does not register. After the profile
        // tap the test expects the session to be cleared.
        prefs().saveUser(UserResponse(7, "Old Name", "stale-jwt"))
        val home = home()
        bottom(home, R.id.profileFragment)
        assertEquals(AuthActivity::class.java.name, next(home, "log in").component!!.className)
        assertFalse(prefs().isLoggedIn())
        // An id of -1 is what getUser returns once the session is cleared.
        assertEquals(-1, prefs().getUser().id)
    }

    @Test
    fun logOutClearsTheSessionAndRestartsHomeAsGuest() {
        signUp()
        val home = home()
        assertEquals("Mona Ali", header(home))
        drawer(home, "Logout")
        // Logging out restarts HomeActivity rather than opening the login screen.
        assertEquals(HomeActivity::class.java.name, next(home, "home").component!!.className)
        assertFalse(prefs().isLoggedIn())
        val again = launch(HomeActivity::class.java)
        assertEquals("Guest", header(again))
        // getBadge returning null means the guest's cart tab shows no count.
        assertEquals(null, again.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.getBadge(R.id.cartFragment))
    }

    // ------------------------------------------------------------------ account jobs

    @Test
    fun myAccountRowsAskAGuestToLogInExceptLanguage() {
        val home = home()
        drawer(home, "My account")
        Screens.waitFor("my account") { Screens.destination(home) == R.id.myAccountFragment }
        // Waits for all four rows before tapping, since the list may fill after the destination
        // appears.
        Screens.waitFor("rows") { Screens.texts(screen(home)).containsAll(listOf("My profile", "My addresses", "Change password", "Language")) }
        for (row in listOf("My profile", "My addresses", "Change password")) {
            tap(screen(home), row)
            // Each of these rows needs a signed-in user, so a guest is sent to log in every time.
            assertEquals(AuthActivity::class.java.name, next(home, "log in").component!!.className)
        }
        tap(screen(home), "Language")
        // Language opens inside the home navigation, even for a guest.
        Screens.waitFor("language") { Screens.destination(home) == R.id.languageFragment }
    }

    @Test
    fun profileLoadsChecksEachFieldAndSaves() {
        signUp()
        val home = home()
        drawer(home, "My account")
        Screens.waitFor("my account") { Screens.texts(screen(home)).contains("My profile") }
        tap(screen(home), "My profile")
        Screens.waitFor("profile") { Screens.destination(home) == R.id.profileFragment }
        val s = screen(home)
        // The email being filled marks the profile load as finished, so name and phone can be
        // checked right away.
        Screens.waitFor("loaded") { field(s, "Email").text.toString() == email }
        assertEquals("Mona Ali", field(s, "Name").text.toString())
        assertEquals("01234567890", field(s, "Phone").text.toString())
        // Each step pairs one bad entry with the message it should raise.
        val steps = listOf(
            ("Name" to "") to "Please enter Name",
            ("Phone" to "") to "Please enter Mobile number",
            ("Email" to "") to "Please enter Email",
            ("Email" to "mona") to "Please enter a valid email",
        )
        for ((entry, message) in steps) {
            // All three fields are refilled with valid values first, and the step's entry is
            // filled last to overwrite one of them. Example: ("Email" to "") empties the email
            // after it was set valid, which gives "Please enter Email".
            fill(s, "Name" to "Mona Said", "Phone" to "01234567890", "Email" to email, entry)
            tap(s, "Save")
            assertEquals(message, toast())
        }
        // The last step left an invalid email, so it is restored before saving.
        fill(s, "Email" to email)
        tap(s, "Save")
        Screens.waitFor("saved") { toast() == "Profile updated" }
        // The drawer header shows the new name after the save, and the stored user catches up
        // shortly after.
        assertEquals("Mona Said", header(home))
        Screens.waitFor("stored") { prefs().getUser().name == "Mona Said" }
    }

    @Test
    fun changePasswordChecksFieldsAndShowsTheServerAnswer() {
        signUp()
        val home = home()
        drawer(home, "My account")
        Screens.waitFor("my account") { Screens.texts(screen(home)).contains("My profile") }
        tap(screen(home), "Change password")
        Screens.waitFor("change password") { Screens.destination(home) == R.id.changePasswordFragment }
        val s = screen(home)
        // The first three steps give the old password as "wrong", and the confirmation "secret3",
        // which differs from the new password. Only the fourth step makes the two match.
        val steps = listOf(
            "Please enter Current password" to ("Old password" to "wrong"),
            "Please enter New password" to ("New password" to "secret2"),
            "Please enter Retype new password" to ("Confirm password" to "secret3"),
            "Both passwords must be the same" to ("Confirm password" to "secret2"),
        )
        checksInOrder(s, "Save", steps)
        tap(s, "Save")
        // The checks pass, but the server refuses the old password, so a dialog shows rather than
        // a toast.
        Screens.waitFor("refusal") { dialogMessage() == "The old password is wrong" }
        // secret1 is the password signUp registers by default.
        fill(s, "Old password" to "secret1")
        tap(s, "Save")
        Screens.waitFor("changed") { toast() == "Your password was changed" }
    }

    @Test
    fun choosingArabicAppliesItEverywhereAndRestartsAtSplash() {
        signUp()
        val splash = launch(SplashActivity::class.java)
        // signUp stores no language, so the first splash run opens the language screen.
        Screens.waitFor("first run asks") { Screens.destination(splash) == R.id.languageFragment }
        tap(screen(splash), "العربية")
        tap(screen(splash), "Confirm")
        // Confirming a language restarts at the splash and saves the code both in LocaleUtil and
        // under the "language" preference key.
        assertEquals(SplashActivity::class.java.name, next(splash, "restart").component!!.className)
        assertEquals("ar", LocaleUtil.getLanguage())
        assertEquals("ar", prefs().getString("language"))

        val again = launch(SplashActivity::class.java)
        // With a language saved, a fresh splash goes straight to home.
        assertEquals(HomeActivity::class.java.name, next(again, "home").component!!.className)
        val home = launch(HomeActivity::class.java)
        // The first locale of the home configuration follows the saved language, and the drawer
        // titles show the translated text.
        assertEquals("ar", home.resources.configuration.locales[0].language)
        assertTrue(drawerTitles(home).contains("من نحن"))
        // A signed-in user with a chosen language has it sent to the server. The wait ends once
        // the server records it for this account.
        Screens.waitFor("server told") { Screens.server.languageOf(email) == "ar" }
        // The catalogue text appears in the chosen language once it loads.
        Screens.waitFor("arabic catalogue") { Screens.texts(home).contains("التنظيف") }
    }

    @Test
    fun aboutPrivacyAndContactShowTheServerTexts() {
        val home = home()
        drawer(home, "About us")
        // The about texts come from the server, so the test waits until they are on screen.
        Screens.waitFor("about") {
            Screens.texts(screen(home)).containsAll(listOf(
                "We send trained teams to clean and care for homes, booked and paid for in the app.",
                "Trained and insured staff", "Sara Adel", "Operations lead"))
        }
        drawer(home, "Privacy policy")
        Screens.waitFor("privacy") { Screens.texts(screen(home)).containsAll(listOf("What we collect", "How we use it")) }
        drawer(home, "Contact us")
        Screens.waitFor("contact") { Screens.texts(screen(home)).containsAll(listOf("+10000000000", "support@example.com")) }
        tap(screen(home), "+10000000000")
        // Tapping the phone number starts ACTION_DIAL with a tel: URI.
        next(home, "dial").let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+10000000000", it.dataString) }
        tap(screen(home), "support@example.com")
        next(home, "mail").let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            // The mail hand-off carries exactly one recipient in EXTRA_EMAIL.
            assertEquals("support@example.com", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        }
        // Every clickable image is treated as a social link. Each click must start ACTION_VIEW,
        // and its URL is collected.
        val links = all(screen(home)).filter { it is android.widget.ImageView && it.hasOnClickListeners() }.map {
            it.performClick(); next(home, "link").also { i -> assertEquals(Intent.ACTION_VIEW, i.action) }.dataString
        }
        // Fails when no link images were found, as well as when any URL lacks the shared prefix.
        assertTrue(links.isNotEmpty() && links.all { it!!.startsWith("https://example.com/care/social-") })
    }

    @Test
    fun contactFormChecksEachFieldThenSendsAndGoesBack() {
        val home = home()
        drawer(home, "Contact us")
        Screens.waitFor("contact") { Screens.destination(home) == R.id.contactUsFragment }
        val s = screen(home)
        // Email and phone each take a bad value first, to reach their format messages, before the
        // valid one is filled.
        val steps = listOf(
            "Please enter Name" to ("Name" to "Omar"),
            "Please enter Email" to ("Email" to "omar"),
            "Please enter a valid email" to ("Email" to "omar@example.com"),
            "Please enter Mobile number" to ("Phone" to "0123"),
            "The phone number must be 11 digits" to ("Phone" to "01234567890"),
            "Please enter Message" to ("Message" to "Please call me"),
        )
        checksInOrder(s, "Send", steps)
        tap(s, "Send")
        // A successful send pops back to the home destination and then shows the toast.
        Screens.waitFor("back") { Screens.destination(home) == R.id.homeFragment }
        assertEquals("Your message was sent", toast())
        // The server must hold exactly this one contact message; single() fails on zero or on two
        // or more.
        assertEquals("Please call me", Screens.server.contactMessages().single().get("message").asString)
    }
}
