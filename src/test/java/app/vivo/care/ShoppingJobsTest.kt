/*
 * Drives the catalogue, cart and checkout screens of HomeActivity against the CareServer, the way
 * a user would. The api helpers set up and read server state over HTTP with the jwt header. signIn
 * stores the same token through AppPreferences, so the app and the test act as one user. Screen
 * steps always go tap, then a wait on Screens.waitFor until the expected page or text appears,
 * then an assertion on the screen or on serverCart. Checkout tests reach CheckoutFragment through
 * toCheckout, pick a day with pickToday and a time chip, and then place the order.
 */
package app.vivo.care

import app.vivo.care.Screens.all
import app.vivo.care.Screens.tap
import app.vivo.care.Screens.toast
import app.vivo.care.Screens.dialogMessage
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.checkout.CheckoutFragment
import app.vivo.care.presentation.home.HomeFragment
import app.vivo.care.presentation.address.add.AddAddressFragment
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.paymob.acceptsdk.PayActivity
import locale.LocaleUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar

/** Catalogue, cart and checkout, driven through the screens of HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class ShoppingJobsTest {
    /**
     * Stays empty until signIn. api sends it as the default token, so calls made before sign-in go
     * out with an empty jwt header.
     */
    private var jwt = ""

    /**
     * English is saved before each test, so the expected texts match. The one Arabic test changes
     * it after this.
     */
    @Before fun setUp() { Screens.startServer(); LocaleUtil.saveLanguage("en") }
    /**
     * PayActivity's paid answer is reset after every test, so a payment test cannot leave the next
     * one paying.
     */
    @After fun tearDown() { PayActivity.setAnswerPaid(false); Screens.stopServer() }

    // ---- helpers

    private fun api(method: String, path: String, body: String = "", token: String = jwt): JsonObject {
        val c = URL(Screens.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("jwt", token)
        // A body is written only when one is given. GET calls send none.
        if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // For status 400 and above the body is read from errorStream, so error answers still parse
        // as JSON.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JsonParser().parse(stream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Registers a new user and returns the jwt from the answer.
     */
    private fun register(email: String): String = api("POST", "auth/register",
        """{"name":"Mona","phone":"01234567890","email":"$email","password":"secret1"}""").get("jwt").asString

    /** Signs the user in the way the app stores a session. */
    private fun signIn() {
        jwt = register("mona@example.com")
        // The same token goes into the app's stored user. Calls the app makes and calls made
        // through api then act on one account.
        AppPreferences(RuntimeEnvironment.getApplication()).saveUser(UserResponse(1, "Mona", jwt))
    }

    private fun addAddress(token: String = jwt) = api("POST", "addresses/add", """{"address_name":"Home","city_id":1,
        "district_id":11,"address":"1 Lake Road","street":"Lake","building":"1","apartment":"2","map_lat":1.5,"map_long":2.5}""", token)

    private fun addToCart(body: String, token: String = jwt) = api("POST", "cart/add", body, token)

    /** option id -> qty or m2 of the server's cart. */
    private fun serverCart(): Map<Int, String> = api("GET", "cart").getAsJsonArray("shoppingCart")
        .flatMap { it.asJsonObject.getAsJsonArray("items") }.map { it.asJsonObject }
        .associate { it.get("id").asInt to (if (it.get("m2").isJsonNull) "qty ${it.get("qty").asInt}" else "m2 ${it.get("m2").asDouble}") }

    /**
     * setup runs create, start and resume, so the first screen is already in place when this
     * returns.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun shownText(root: View, text: String): View? =
        all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun waitText(root: View, text: String): View {
        // A timeout is turned into an AssertionError that lists the visible texts, so a failure
        // shows what was on screen instead.
        try { Screens.waitFor(text) { shownText(root, text) != null } }
        catch (e: IllegalStateException) { throw AssertionError("'$text' not in ${Screens.texts(root)}") }
        return shownText(root, text)!!
    }

    private fun described(root: View, d: String) = all(root).filter { it.isShown && it.contentDescription == d }

    /**
     * Finds an input by its hint. It throws if no shown view has that hint.
     */
    private fun field(root: View, hint: String) = all(root).first { it is TextView && it.isShown && it.hint == hint } as TextView

    /** Waits until the time slot shows as chosen: white text on the highlighted chip. */
    private fun waitChosen(root: View, slot: String) = Screens.waitFor("$slot chosen") {
        (shownText(root, slot) as TextView?)?.currentTextColor == root.context.getColor(R.color.white)
    }

    private fun page(a: HomeActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun waitPage(a: HomeActivity, id: Int) = Screens.waitFor("destination $id") { Screens.destination(a) == id }


    /**
     * True while the cart tab carries a badge.
     */
    private fun badge(a: HomeActivity) =
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.getBadge(R.id.cartFragment) != null

    private fun tab(a: HomeActivity, id: Int) {
        // The bottom-bar item view is clicked directly. Then frames lets the new page lay out
        // before waiting for the destination.
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(id)!!.performClick()
        frames()
        waitPage(a, id)
    }

    /** Lets a moment pass, so that new screens get laid out as on a device. */
    private fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id)!!

    private fun addressRows(a: HomeActivity) = (page(a) as CheckoutFragment).let { f ->
        all(f.requireView()).filterIsInstance<RecyclerView>().first { it.adapter === f.viewModel.addressPicker }.childCount }

    // ---- catalogue

    @Test
    fun homeShowsSliderCategoriesAndLatestServicesAndOpensThem() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The wait is for three laid-out category rows, so the lists have been filled from the
        // server.
        Screens.waitFor("categories") { list(screen.get().window.decorView, R.id.rv_categories).childCount == 3 }
        // the phone turned: the old Home and its lists let go of the adapters its view model keeps, the new one takes them
        val old = page(screen.get()) as HomeFragment
        val oldLists = listOf(R.id.rv_categories, R.id.rv_services).map { list(old.requireView(), it) }
        val a = screen.recreate().get()
        // After recreate, the old fragment's two lists hold no adapter. The view model's adapter
        // callback now points at the new page, not at the destroyed HomeFragment.
        assertEquals(listOf(null, null, page(a)), oldLists.map { it.adapter } + old.viewModel.adapter.itemCallback)
        val root = a.window.decorView
        Screens.waitFor("categories") { list(root, R.id.rv_categories).childCount == 3 }
        // The slider shows two items.
        assertEquals(2, root.findViewById<CardSliderViewPager>(R.id.viewPager)!!.adapter!!.itemCount)
        listOf("Cleaning", "Pest control", "Carpets and curtains", "Curtain cleaning", "Carpet washing")
            .forEach { assertNotNull(it, shownText(root, it)) }
        assertEquals(4, list(root, R.id.rv_services).adapter!!.itemCount)

        tap(shownText(root, "Cleaning")!!)
        waitPage(a, R.id.servicesFragment)
        waitText(root, "Floor deep cleaning")
        // The services page shows the chosen category, a subcategory and its services. A service
        // from another category, such as termite treatment, is absent.
        assertNotNull(shownText(root, "Cleaning"))
        assertNotNull(shownText(root, "House cleaning"))
        assertNull(shownText(root, "Termite treatment"))
        tap(shownText(root, "Floor deep cleaning")!!)
        waitPage(a, R.id.serviceDetailsFragment)
        waitText(root, "Marble floor")

        // Two back presses return from service details to services, and then from services to
        // home.
        a.onBackPressedDispatcher.onBackPressed(); a.onBackPressedDispatcher.onBackPressed()
        waitPage(a, R.id.homeFragment)
        tap(waitText(root, "Carpet washing"))
        waitPage(a, R.id.serviceDetailsFragment)
        waitText(root, "Silk carpet")
    }

    @Test
    fun categoriesTabShowsSliderAndGridOfHalfHeightRows() {
        // a signed-in user's language goes to the server when Home opens, and the catalogue comes in it
        signIn()
        LocaleUtil.saveLanguage("ar")
        val a = home()
        // The tab is switched only after the server records Arabic for this user, so the
        // categories come back in that language.
        Screens.waitFor("language sent") { Screens.server.languageOf("mona@example.com") == "ar" }
        // as on a device, the screen is laid out before the backend's answer comes back
        synchronized(Screens.server) { tab(a, R.id.categoriesFragment) }
        val root = page(a).requireView()
        val grid = list(root, R.id.rv_categories)
        Screens.waitFor("category grid") { grid.childCount == 3 }
        assertEquals(2, root.findViewById<CardSliderViewPager>(R.id.viewPager)!!.adapter!!.itemCount)
        assertTrue(grid.height > 0)
        // Each of the three category rows is half the grid's height.
        assertEquals(grid.height / 2, grid.getChildAt(0).height)
        // With the Arabic catalogue, the category is found by its Arabic name.
        tap(shownText(root, "السجاد والستائر")!!)
        waitPage(a, R.id.servicesFragment)
        waitText(a.window.decorView, "تنظيف الستائر")
    }

    @Test
    fun serviceDetailsAddsEachKindOfOptionToTheCart() {
        signIn()
        val a = home()
        val root = a.window.decorView
        // A new user starts with no cart badge.
        assertTrue(!badge(a))
        // normal: + and − change the quantity in the cart; − stops at 0
        val nav = (a.supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment).navController
        // The detail page is opened through its deep link, with the service id as the last path
        // segment.
        nav.navigate(Uri.parse("serviceDetails://app.vivo.care.service.details/1"))
        waitText(root, "Two rooms")
        // The last visible text inside the first Add button's parent is the quantity shown for
        // that option.
        fun shownQty() = Screens.texts(described(root, "Add")[0].parent as View).last()
        tap(described(root, "Add")[0])
        Screens.waitFor("added") { toast() == "Added to cart" }
        assertEquals(mapOf(101 to "qty 1"), serverCart())
        assertEquals("1", shownQty())
        assertTrue(badge(a))
        // The first item added also stores have_cart as "true", next to showing the badge.
        assertEquals("true", AppPreferences(a).getString("have_cart"))
        tap(described(root, "Add")[0]); Screens.waitFor("2 shown") { shownQty() == "2" }
        assertEquals("qty 2", serverCart()[101])
        tap(described(root, "Less")[0]); Screens.waitFor("1 shown") { shownQty() == "1" }
        assertEquals("qty 1", serverCart()[101])
        // The second option is still at 0, so its minus leaves the server cart as it was.
        tap(described(root, "Less")[1])
        assertEquals(mapOf(101 to "qty 1"), serverCart())

        // m2: the area must be above 0
        nav.navigate(Uri.parse("serviceDetails://app.vivo.care.service.details/2"))
        waitText(root, "Marble floor")
        val area = field(root, "Area (m²)")
        // An area of 0 is refused with a toast and nothing is sent.
        area.text = "0"
        tap(shownText(root, "Add to cart")!!)
        assertEquals("Please enter a valid number", toast())
        area.text = "12.5"
        tap(shownText(root, "Add to cart")!!)
        // The field clears only after the add succeeds, so this wait covers the server call.
        Screens.waitFor("area cleared once added") { field(root, "Area (m²)").text.isEmpty() }
        assertEquals("m2 12.5", serverCart()[201])

        // length × width: both must be given
        nav.navigate(Uri.parse("serviceDetails://app.vivo.care.service.details/5"))
        waitText(root, "Silk carpet")
        // With both fields empty, the same toast appears.
        tap(shownText(root, "Add to cart")!!)
        assertEquals("Please enter a valid number", toast())
        field(root, "Length").text = "2"
        field(root, "Width").text = "3"
        tap(shownText(root, "Add to cart")!!)
        Screens.waitFor("length cleared once added") { field(root, "Length").text.isEmpty() }
        // The area sent is length times width: 2 × 3 gives 6.0 m².
        assertEquals("m2 6.0", serverCart()[501])
    }

    // ---- cart and checkout

    @Test
    fun cartGroupsTotalsAndUpdatesItsRowsUntilItIsEmpty() {
        signIn()
        // Three rows go in: qty 2 of option 101, 10 m² of option 201, and qty 2 at 10 m² of option
        // 502.
        addToCart("""{"option_id":101,"qty":2}"""); addToCart("""{"option_id":201,"m2":10}""")
        addToCart("""{"option_id":502,"qty":2,"m2":10}""")
        AppPreferences(RuntimeEnvironment.getApplication()).putString("have_cart", "true")  // as the splash stores a cart that holds something
        val a = home()
        assertTrue(badge(a))
        tab(a, R.id.cartFragment)
        val root = page(a).requireView()
        // 2 × 150, 10 m² × 12, and 10 m² × 30 twice: the length × width row counts its quantity
        waitText(root, "1020.0 EGP")
        assertNotNull(shownText(root, "House cleaning")); assertNotNull(shownText(root, "Floor deep cleaning"))
        // Deleting the third row removes 600, which leaves 420.
        tap(described(root, "Delete")[2]); waitText(root, "420.0 EGP")

        // Quantity 3 adds another 150, giving 570. Less takes it back to 420.
        tap(described(root, "Add")[0]); waitText(root, "570.0 EGP")
        assertEquals("qty 3", serverCart()[101])
        tap(described(root, "Less")[0]); waitText(root, "420.0 EGP")
        tap(described(root, "Delete")[1])
        Screens.waitFor("m2 row gone") { described(root, "Delete").size == 1 }
        // Deleting the m² row leaves only option 101, at qty 2, which is 300.
        assertEquals(mapOf(101 to "qty 2"), serverCart())
        // the total, beside its label in the card under the list
        val card = all(root).filterIsInstance<com.google.android.material.card.MaterialCardView>().last()
        assertEquals("300.0 EGP", Screens.texts(card).last())
        tap(described(root, "Delete")[0])
        // an empty cart says so, and offers no checkout
        waitText(root, a.getString(R.string.cart_empty))
        assertTrue(serverCart().isEmpty())
        assertTrue(!badge(a))
        assertNull(shownText(root, "Checkout"))
    }

    /** From the cart tab to checkout, as the user taps it. */
    private fun toCheckout(a: HomeActivity): View {
        tab(a, R.id.cartFragment)
        // The Checkout button appears only after the cart has loaded, so the test waits for it
        // before tapping.
        tap(waitText(page(a).requireView(), "Checkout"))
        waitPage(a, R.id.checkoutFragment)
        return page(a).requireView()
    }

    private fun pickToday(root: View) {
        val calendar = all(root).filterIsInstance<CalendarView>().first()
        val today = Calendar.getInstance()
        val midnight = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The calendar's minimum is today's local midnight, so past days cannot be chosen.
        assertEquals(midnight.timeInMillis, calendar.minDate)
        // the listener CalendarView calls when a day is tapped
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        var type: Class<*>? = delegate.javaClass
        var listener: Any? = null
        while (type != null && listener == null) {
            listener = type.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" }?.apply { isAccessible = true }?.get(delegate)
            type = type.superclass
        }
        (listener as CalendarView.OnDateChangeListener).onSelectedDayChange(calendar,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun checkoutPreselectsTheAddressChecksDateAndTimeAndPlacesACashOrder() {
        signIn()
        addAddress(); addToCart("""{"option_id":101,"qty":2}""")
        val a = home()
        val root = toCheckout(a)
        val checkout = page(a) as CheckoutFragment
        // The subtotal is 2 × 150, held as the string "300.0". The screen shows it as "300 EGP".
        assertEquals("300.0", checkout.viewModel.subtotal.get())
        Screens.waitFor("address") { addressRows(a) == 1 }
        // The user's only address is selected without a tap, at index 0, and exactly one row shows
        // the Selected mark.
        assertEquals(0, checkout.viewModel.addressPicker.selectedIndex)
        assertEquals(1, described(root, "Selected").size)
        waitText(root, "300 EGP")

        // each payment card picks its own method and shows the check
        for ((card, method) in listOf("Card on delivery" to "vod", "Cash on delivery" to "cod")) {
            tap(shownText(root, card)!!)
            // The check is a shown ImageView inside each card's clickable container. Exactly the
            // tapped card may show it.
            Screens.waitFor("$card checked") {
                listOf("Cash on delivery", "Credit card", "Card on delivery").filter { name ->
                    all(Screens.clickTarget(shownText(root, name)!!)!!).any { it is ImageView && it.isShown } } == listOf(card)
            }
            // The card on delivery maps to "vod" and cash on delivery to "cod". The loop ends on
            // cash, so the order below is a cash order.
            assertEquals(method, checkout.viewModel.paymentMethod.get())
        }

        val place = shownText(root, "Place order")!!
        // Checks run in order: the date is asked for before the time.
        tap(place); assertEquals("Please select a date", toast())
        pickToday(root)
        // Time slots appear only after a date is picked.
        waitText(root, "Morning, 9 to 12")
        tap(place); assertEquals("Please select a time", toast())
        tap(shownText(root, "Morning, 9 to 12")!!)
        // Waits for the chosen chip's white text, so the selection is in place before placing the
        // order.
        waitChosen(root, "Morning, 9 to 12")
        tap(place)
        waitPage(a, R.id.ordersFragment)
        // A placed order empties the server cart, adds one current order and sets have_cart to
        // "false".
        assertTrue(serverCart().isEmpty())
        assertEquals(1, api("POST", "orders", """{"case":"current"}""").getAsJsonArray("data").size())
        assertEquals("false", AppPreferences(a).getString("have_cart"))
    }

    @Test
    fun checkoutAsksForAnAddressTakesANewOneAndShowsARefusedSlot() {
        // another customer books the morning slot of today to its capacity
        val other = register("sam@example.com")
        addAddress(other)
        // Today's ISO date, the same day pickToday selects.
        val date = LocalDate.now().toString()
        val otherAddress = api("GET", "addresses", token = other).getAsJsonArray("Address_list")[0].asJsonObject.get("id").asInt
        // Two cash orders for slot 1 on today's date fill the morning slot.
        repeat(2) {
            addToCart("""{"option_id":101,"qty":1}""", other)
            api("POST", "checkout", """{"address_id":$otherAddress,"selected_date":"$date","timeSlot_id":1,"payment_method":"cod"}""", other)
        }
        signIn()
        addToCart("""{"option_id":101,"qty":1}""")
        val a = home()
        var root = toCheckout(a)
        // The test waits for the checkout info to finish loading, so the toast below is the
        // missing-address message.
        Screens.waitFor("info") { (page(a) as CheckoutFragment).viewModel.infoLoaded.get() }
        tap(shownText(root, "Place order")!!)
        assertEquals("Please select an address", toast())

        // The Add address text may have no listener of its own; tap goes to the nearest view that
        // listens.
        tap(all(root).first { it is TextView && it.isShown && it.text == "Add address" })
        waitPage(a, R.id.addAddressFragment)
        val form = page(a) as AddAddressFragment
        // mapConfig throws until the map is ready, so runCatching polls it until a read succeeds.
        Screens.waitFor("the map, a second later") { runCatching { form.viewModel.mapConfig }.isSuccess }
        val view = form.requireView()
        mapOf("Address name" to "Home", "Address" to "1 Lake Road", "Street" to "Lake", "Building" to "1", "Apartment" to "2")
            .forEach { (hint, text) -> (all(view).first { it is TextView && it.hint == hint } as TextView).text = text }
        // City and district are set on the request directly, with ids 1 and 11, the same ids
        // addAddress uses.
        form.viewModel.addressRequest.city_id = 1; form.viewModel.addressRequest.district_id = 11
        // The map position arrives as a fragment result under the key "bundle", with lat and lng.
        form.parentFragmentManager.setFragmentResult("bundle", android.os.Bundle().apply { putDouble("lat", 1.5); putDouble("lng", 2.5) })
        Screens.waitFor { true }
        tap(shownText(view, "Save")!!)
        waitPage(a, R.id.checkoutFragment)
        root = page(a).requireView()
        Screens.waitFor("new address") { addressRows(a) == 1 }
        // The new address is the only one, and it is preselected at index 0.
        assertEquals(0, (page(a) as CheckoutFragment).viewModel.addressPicker.selectedIndex)

        pickToday(root)
        tap(waitText(root, "Morning, 9 to 12"))
        // Choosing the full slot shows a dialog whose message starts with the fully booked text.
        Screens.waitFor("refusal") { dialogMessage().startsWith("This time slot is fully booked") }
    }

    @Test
    fun cardPaymentOpensThePaymentScreenUnpaidWarnsPaidGoesToOrders() {
        signIn()
        addAddress(); addToCart("""{"option_id":101,"qty":2}""")
        val a = home()
        val root = toCheckout(a)
        Screens.waitFor("address") { addressRows(a) == 1 }
        pickToday(root)
        tap(waitText(root, "Afternoon, 1 to 4"))
        waitChosen(root, "Afternoon, 1 to 4")
        tap(shownText(root, "Credit card")!!)

        fun pay(): Int {
            tap(shownText(root, "Place order")!!)
            var request: android.content.Intent? = null
            // The payment screen is started from HomeActivity, so the test reads it from the
            // shadow activity's started intents.
            Screens.waitFor("payment screen") { request = shadowOf(a).nextStartedActivity; request != null }
            assertEquals(PayActivity::class.java.name, request!!.component!!.className)
            assertTrue(request!!.getStringExtra("payment_key")!!.isNotEmpty())
            val payment = Robolectric.buildActivity(PayActivity::class.java, request).setup().get()
            // The result code PayActivity set is handed back to HomeActivity as the platform would
            // deliver it. There is no result data.
            val code = shadowOf(payment).resultCode
            shadowOf(a).receiveResult(request, code, null)
            Screens.waitFor { true }
            return code
        }
        // By default PayActivity answers unpaid, which leaves the user on checkout with an error
        // toast.
        assertEquals(android.app.Activity.RESULT_CANCELED, pay())
        assertEquals("Something went wrong, please try again", toast())
        assertEquals(R.id.checkoutFragment, Screens.destination(a))

        // The cart changes before the second attempt. This run sets PayActivity to answer paid,
        // and the order then goes to the orders page.
        addToCart("""{"option_id":102,"qty":1}""")
        PayActivity.setAnswerPaid(true)
        assertEquals(6, pay())
        waitPage(a, R.id.ordersFragment)
    }
}
