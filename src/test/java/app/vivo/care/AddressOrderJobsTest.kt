/*
 * Drives HomeActivity through the address list, the address form, the map picker and the orders
 * screens, all against the local server that Screens runs. setUp starts the server and builds the
 * network, repository and use-case objects by hand from the same providers the app's modules
 * expose. It then registers a user through the auth use case, which shares the preferences the
 * headers interceptor reads. Tests seed and check server data through the home use case and poll
 * screen state with Screens.waitFor. A Geocoder shadow makes every lookup return the addresses
 * deviceAt sets, and deviceAt also sets the shadow LocationManager's last GPS fix.
 */
package app.vivo.care

import app.vivo.care.Screens.all
import app.vivo.care.Screens.toast
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vivo.care.domain.address.add.AddressRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.cartDomain.CartAddRequest
import app.vivo.care.domain.checkout.CheckoutRequest
import app.vivo.care.domain.orders.OrdersRequest
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.address.add.AddAddressFragment
import auth.AuthRemoteDataSource
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import di.ApiServicesModule
import di.AppPreferencesProvider
import di.NetworkModule
import di.RepositoryModule
import di.UseCaseModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import locale.LocaleUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import resource.Resource
import home.HomeRemoteDataSource
import usecase.HomeUseCase
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** Addresses with the map, and orders, driven through the screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressOrderJobsTest.PlacesShadow::class])
class AddressOrderJobsTest {
    /** The geocoder's answers, for every Geocoder the app makes. */
    @Implements(Geocoder::class)
    class PlacesShadow {
        /**
         * Ignores the coordinates and count asked for, so a lookup anywhere answers with the
         * latest deviceAt address.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places

        companion object {
            /**
             * Kept in the companion so every Geocoder instance the app creates reads the same
             * list.
             */
            var places: List<Address> = emptyList()

            /**
             * Makes Geocoder.isPresent() report true.
             */
            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }

    /**
     * Set in setUp; used to seed addresses and orders and to read back what the server holds after
     * a screen acts.
     */
    private lateinit var home: HomeUseCase
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server is started first, so the registration at the end of setUp has something to
        // answer it.
        Screens.startServer()
        // The tests compare screen and toast texts with English resources.
        LocaleUtil.saveLanguage("en")
        val preferences = AppPreferencesProvider.provideAppPreferences(app)
        val network = NetworkModule.INSTANCE
        // The client uses the headers interceptor built on the same preferences as the user
        // session below.
        val retrofit = network.provideRetrofit(network.provideGson(), network.provideOkHttpClient(
            network.provideHeadersInterceptor(preferences), network.provideLoggingInterceptor(), app))
        val repositories = RepositoryModule()
        // The auth and home use cases share this local use case, so the user registered below is
        // the one the home calls run as.
        val local = usecase.UserLocalUseCase(repositories.createUserSession(preferences))
        home = UseCaseModule().createHomeUseCase(repositories.createHomeRepository(
            HomeRemoteDataSource(ApiServicesModule.INSTANCE.createHomeServices(retrofit))), local)
        // data() blocks until the flow completes and casts its last value to Success, so a failed
        // registration fails setUp.
        UseCaseModule().createAuthUseCase(repositories.createAuthRepository(
            AuthRemoteDataSource(ApiServicesModule.INSTANCE.createAuthServices(retrofit))), local)
            .register(RegisterRequest().apply { name = "Sara"; phone = "01234567890"; email = "sara@example.com"; password = "secret1" }).data()
    }

    @After
    fun tearDown() = Screens.stopServer()

    @Test
    fun addressListOpensEditsAndDeletes() {
        addAddressOnServer("Home")
        // Work's server id is kept to check the argument the edit form receives.
        val work = addAddressOnServer("Work")
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        var a = screen.get()
        // reached from my account's second row (the drawer's entry is taken in the next test)
        drawer(a, R.string.my_account)
        Screens.waitFor("my account") { Screens.destination(a) == R.id.myAccountFragment }
        // On the account screen the rows are in rv_services, not in the rv_list that list() reads.
        val rows = current(a).requireView().findViewById<RecyclerView>(R.id.rv_services)!!
        Screens.waitFor("rows") { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.waitFor("address list") { Screens.destination(a) == R.id.myAddressesFragment && list(a).childCount == 2 }
        assertTrue(Screens.texts(list(a)).containsAll(listOf("Home", "Work")))

        // delete asks first, then removes the address on the server and the screen
        views<ImageView>(row(a, 0))[1].performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(Screens.texts(dialog.window!!.decorView).contains(a.getString(R.string.are_you_sure_you_want_to_delete_address)))
        // Only the positive button of the confirmation sends the delete.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.waitFor("deleted") { list(a).adapter!!.itemCount == 1 }
        // Reads the server directly, confirming that the delete reached it and was not only
        // removed on screen.
        assertEquals(listOf("Work"), home.getAddresses().data().addressModelList.map { it.addressName })
        // the phone turned: the screen is made anew on the same view model, and its list stays as it was
        a = screen.recreate().get()
        Screens.waitFor("list again") { Screens.destination(a) == R.id.myAddressesFragment && list(a).childCount > 0 }
        assertEquals(listOf("Work"), (list(a).adapter as addresslist.AddressListAdapter).list.map { it.addressName })

        // edit opens the form with the address; saving updates it, and the list shows the change
        views<ImageView>(row(a, 0))[0].performClick()
        Screens.waitFor("form") { Screens.destination(a) == R.id.addAddressFragment && field(a, R.string.address_name).text.toString() == "Work" }
        // The form gets the address's server id in its "id" argument; 0 means a new address, as
        // the add case below shows.
        assertEquals(work, current(a).requireArguments().getInt("id"))
        // The city field fills only after the form's city data arrives, so the test waits before
        // editing.
        Screens.waitFor("city shown") { field(a, R.string.city).text.toString() == "North City" }
        field(a, R.string.address_name).setText("Office")
        save(a)
        Screens.waitFor("back to the list") { Screens.destination(a) == R.id.myAddressesFragment && Screens.texts(list(a)).contains("Office") }
        assertEquals("Address updated", toast())
        assertEquals(listOf("Office"), home.getAddresses().data().addressModelList.map { it.addressName })
        // Still one row: the edited address replaced its row instead of being added as a new one.
        assertEquals(1, list(a).adapter!!.itemCount)
        // the address the form sent back, with its time slots, can be kept in a screen's saved state
        val sent = (list(a).adapter as addresslist.AddressListAdapter).list[0]
        assertTrue(sent.timeSlots.isNotEmpty())
        // Writing the bundle serializes the address and its time slots, so any part that cannot be
        // serialized throws here.
        android.os.Parcel.obtain().writeBundle(android.os.Bundle().apply { putSerializable("address", sent) })

        // add opens an empty form
        views<MaterialButton>(current(a).requireView())[0].performClick()
        Screens.waitFor("empty form") { Screens.destination(a) == R.id.addAddressFragment }
        assertEquals(0, current(a).requireArguments().getInt("id"))
        assertEquals("", field(a, R.string.address_name).text.toString())
    }

    @Test
    fun addressFormChecksFieldsPicksMapAndAdds() {
        // Permission is granted before the map opens, so the map can read the location without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        deviceAt(30.05, 31.24, "1 Tahrir Sq")
        val a = openHome()
        drawer(a, R.string.my_addresses)
        Screens.waitFor("address list") { Screens.destination(a) == R.id.myAddressesFragment }
        views<MaterialButton>(current(a).requireView())[0].performClick()
        Screens.waitFor("form") { Screens.destination(a) == R.id.addAddressFragment }
        // Advances the looper's clock so the form's posted and delayed work, such as its small
        // map, gets to run.
        idle(1500)

        // Saves and waits for the "please enter" toast naming field. The calls below show the
        // order in which the form checks: name, city, district, full address, street, building,
        // apartment.
        fun check(field: Int) {
            save(a)
            Screens.waitFor("warning") { toast() == a.getString(R.string.please_enter) + " " + a.getString(field) }
        }
        check(R.string.address_name)
        field(a, R.string.address_name).setText("Home")
        check(R.string.city)
        // Tapping district before any city is chosen only toasts please_select_city.
        field(a, R.string.district).performClick()
        assertEquals(a.getString(R.string.please_select_city), toast())
        // the city menu lists what the backend's answer brought
        Screens.waitFor("cities") { (current(a) as AddAddressFragment).viewModel.cityNames.isNotEmpty() }
        pick(field(a, R.string.city), 1)
        assertEquals("South City", field(a, R.string.city).text.toString())
        check(R.string.district)
        pick(field(a, R.string.district), 0)

        // the map shows the device's place and its address; submit returns it to the form's map
        mapButton(a).performClick()
        Screens.waitFor("map") { Screens.destination(a) == R.id.mapFragment }
        idle(1500)
        Screens.waitFor("address looked up") { Screens.texts(current(a).requireView()).contains("1 Tahrir Sq") }
        views<MaterialButton>(current(a).requireView())[0].performClick()
        Screens.waitFor("form again") { Screens.destination(a) == R.id.addAddressFragment }
        idle(1500)
        assertEquals(30.05, map(a).cameraPosition.target.latitude, 1e-6)

        // The toast names a field by one string and the field is found by its hint, which may
        // differ: full address's hint is R.string.address.
        for ((field, hint, text) in listOf(Triple(R.string.full_address, R.string.address, "1 Tahrir Sq"),
                Triple(R.string.street, R.string.street, "Tahrir"), Triple(R.string.building, R.string.building, "1"),
                Triple(R.string.apartment, R.string.apartment, "2"))) {
            check(field)
            field(a, hint).setText(text)
        }
        save(a)
        Screens.waitFor("back to the list") { Screens.destination(a) == R.id.myAddressesFragment && Screens.texts(list(a)).contains("Home") }
        assertEquals("Address added", toast())
        // single() also checks that exactly one address was saved, and its details carry the
        // picked latitude.
        val saved = home.getAddresses().data().addressModelList.single()
        assertEquals(30.05, home.getAddressDetails(saved.id).data().addressDetails.mapLat, 1e-6)
    }

    @Test
    fun mapShowsSavedLocationElseAsksPermission() {
        // No permission is granted here, so the map must ask for it.
        deviceAt(30.05, 31.24, "1 Tahrir Sq")
        val a = openHome()
        openMap(a)
        // no saved location and no permission: the map asks, then uses the device's last location
        ticking("permission asked") { shadowOf(a).lastRequestedPermission != null }
        val request = shadowOf(a).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The permission is granted in the shadow app before the result is sent to the activity,
        // so a check made after the result sees it.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        Screens.waitFor("address looked up") { Screens.texts(current(a).requireView()).contains("1 Tahrir Sq") }
        // Submitting stores the looked-up place in the form.
        views<MaterialButton>(current(a).requireView())[0].performClick()
        Screens.waitFor("form again") { Screens.destination(a) == R.id.addAddressFragment }

        // next time the saved location comes first, though the device has moved
        deviceAt(29.0, 30.0, "Elsewhere")
        openMap(a)
        ticking("saved address") { Screens.texts(current(a).requireView()).contains("1 Tahrir Sq") }
        assertEquals(30.05, map(a).cameraPosition.target.latitude, 1e-6)
    }

    @Test
    fun ordersPageDetailsAndCancel() {
        val address = addAddressOnServer("Home")
        for (i in 1..12) {
            home.addToCart(CartAddRequest(101, 1, null)).data()
            // Each order needs its own cart, so an add precedes every checkout. Order i is booked
            // i days ahead.
            home.checkout(CheckoutRequest(address, LocalDate.now().plusDays(i.toLong()).toString(), "1", "cod", "", "android")).data()
        }
        // Order 1 moves to the past list, leaving 11 current orders: 10 on page 1 and 1 on page 2.
        Screens.server.setOrderStatus(1, "Accomplished")
        Screens.server.setOrderStatus(12, "Confirmed")
        val a = openHome()
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.ordersFragment
        Screens.waitFor("orders") { Screens.destination(a) == R.id.ordersFragment && list(a).adapter?.itemCount == 10 }
        // the end of the list loads page 2, the last one
        list(a).scrollBy(0, 100_000)
        Screens.waitFor("page 2") { list(a).adapter!!.itemCount == 11 }
        list(a).scrollBy(0, 100_000)
        idle(500)
        assertEquals(11, list(a).adapter!!.itemCount)
        // the past tab
        textView(current(a).requireView(), a.getString(R.string.past_orders)).performClick()
        // Only order 1 is past.
        Screens.waitFor("past") { list(a).adapter!!.itemCount == 1 }
        textView(current(a).requireView(), a.getString(R.string.current_orders)).performClick()
        Screens.waitFor("current") { list(a).adapter!!.itemCount == 10 }
        // a tab picked while the other tab's first page is still on its way: only its own orders come in
        val orders = (current(a) as app.vivo.care.presentation.orders.OrdersFragment).viewModel
        textView(current(a).requireView(), a.getString(R.string.past_orders)).performClick()
        Thread.sleep(500) // the past page comes back and waits for the screen's thread
        // The tab switch and the looper run while the server object's lock is held, so server code
        // that locks on it waits until the old past page has reached the screen. The check below
        // then needs a Success state with the 10 current orders.
        synchronized(Screens.server) {
            textView(current(a).requireView(), a.getString(R.string.current_orders)).performClick(); idle(100)
        }
        Screens.waitFor("current again") { orders.ordersState.value is Resource.Success && list(a).adapter!!.itemCount == 10 }

        // details of the newest order: its items and its progress
        list(a).scrollToPosition(0)
        idle(100)
        (list(a).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
        Screens.waitFor("details") { Screens.destination(a) == R.id.orderDetailsFragment && Screens.texts(current(a).requireView()).contains("House cleaning") }
        assertEquals("12", current(a).requireArguments().getString("id"))
        // Steps the order has reached show at full alpha; later steps are dimmed to 0.4.
        assertEquals(1f, textView(current(a).requireView(), a.getString(R.string.confirmed)).alpha)
        assertEquals(0.4f, textView(current(a).requireView(), a.getString(R.string.accomplished)).alpha)

        // cancel: the server's message, back, and the order leaves the current list
        views<MaterialButton>(current(a).requireView()).first { it.text == a.getString(R.string.cancel_order) }.performClick()
        Screens.waitFor("back to orders") { Screens.destination(a) == R.id.ordersFragment }
        // The toast shows the server's message for the cancel.
        assertEquals("Your order was cancelled", toast())
        Screens.waitFor("order gone") { list(a).adapter!!.itemCount == 9 }
        assertTrue("12" !in Screens.texts(row(a, 0)))
        // Also checked on the server: order 12 is no longer in page 1 of the current orders.
        assertTrue(12 !in home.getOrders(OrdersRequest("current"), 1).data().data.map { it.id })

        // a refusal from the server is shown
        (list(a).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
        Screens.waitFor("details") { Screens.destination(a) == R.id.orderDetailsFragment && Screens.texts(current(a).requireView()).contains("House cleaning") }
        // The status is changed on the server after the details opened, so the screen still offers
        // cancel, and the server's refusal is shown in a dialog.
        Screens.server.setOrderStatus(current(a).requireArguments().getString("id")!!.toInt(), "Accomplished")
        views<MaterialButton>(current(a).requireView()).first { it.text == a.getString(R.string.cancel_order) }.performClick()
        Screens.waitFor("refusal") { ShadowDialog.getLatestDialog()?.let { Screens.texts(it.window!!.decorView).contains("Only current orders can be cancelled") } == true }
        // After a refusal the screen stays on the details.
        assertEquals(R.id.orderDetailsFragment, Screens.destination(a))
    }

    // ------------------------------------------------------------------ helpers

    private fun <T> Flow<Resource<T>>.data(): T = runBlocking { (toList().last() as Resource.Success<T>).data }

    /**
     * Returns the new address's server id. The city, district and coordinates are fixed values the
     * server accepts.
     */
    private fun addAddressOnServer(name: String) = home.addAddress(AddressRequest().apply {
        address_name = name; city_id = 1; district_id = 11
        address = "12 Nile St"; street = "Nile"; building = "12"; apartment = "3"; map_lat = 30.0; map_long = 31.0
    }).data().address.id

    /**
     * Advances the paused main looper's clock by ms, running every task that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Like Screens.waitFor, with the main looper's clock running. */
    private fun ticking(what: String, done: () -> Boolean) = Screens.waitFor(what) { idle(100); done() }

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * The fragment of the current navigation destination. The double-bang throws if the host has
     * none yet.
     */
    private fun current(a: Activity): Fragment =
        ((a as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragment_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Finds the drawer item by its shown title and runs its action as a tap would; first throws if
     * no title matches.
     */
    private fun drawer(a: HomeActivity, title: Int) {
        val menu = a.findViewById<NavigationView>(R.id.navigation_view)!!.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == a.getString(title) }
        (menu as MenuBuilder).performItemAction(item, 0)
    }

    /**
     * Every list screen used here keeps its rows in rv_list.
     */
    private fun list(a: Activity): RecyclerView = current(a).requireView().findViewById<RecyclerView>(R.id.rv_list)!!

    /**
     * Throws for a position that has no attached view holder, such as a row scrolled out of view.
     */
    private fun row(a: Activity, position: Int) = list(a).findViewHolderForAdapterPosition(position)!!.itemView

    private inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    /**
     * Matches the whole text exactly; first throws if no view matches.
     */
    private fun textView(root: View, text: String) = views<TextView>(root).first { it.text.toString() == text }

    /**
     * Finds a form field by its hint text within the current screen.
     */
    private fun field(a: Activity, hint: Int) = views<EditText>(current(a).requireView()).first { it.hint == a.getString(hint) }

    /**
     * On the form the last MaterialButton is save.
     */
    private fun save(a: Activity) = views<MaterialButton>(current(a).requireView()).last().performClick()

    /** The view over the form's little map, which opens the map screen. */
    private fun mapButton(a: Activity): View = current(a).requireView().findViewById<View>(R.id.mapView)!!.let {
        (it.parent as ViewGroup).getChildAt(1)
    }

    /** Opens the field's popup menu and taps its item at [index]. */
    private fun pick(field: EditText, index: Int) {
        // The popup opens in a window of its own, outside the activity's view tree.
        field.performClick()
        // Gives the main thread one turn so the popup window gets attached before it is searched
        // for.
        Screens.waitFor { true }
        // WindowManagerGlobal lists the root views of every window, which is the only way to reach
        // the popup's list. The last ListView found is taken as the newest popup.
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = windows.javaClass.getMethod("getViewRootNames").invoke(windows) as Array<String>
        val popup = names.map { windows.javaClass.getMethod("getRootView", String::class.java).invoke(windows, it) as View }
            .flatMap { all(it) }.filterIsInstance<ListView>().last()
        // performItemClick with the item's position and id fires the list's item-click listener as
        // a real tap would.
        popup.performItemClick(null, index, popup.adapter.getItemId(index))
        Screens.waitFor { true }
    }

    /**
     * Works only if getMapAsync runs its callback before returning, which needs the map to be
     * ready already. Otherwise map is still null and the double-bang throws.
     */
    private fun map(a: Activity): GoogleMap {
        var map: GoogleMap? = null
        (current(a).childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }

    /**
     * Goes from the drawer to the address list, opens the add form and taps its small map. Each
     * idle lets the newly shown screen finish its delayed work.
     */
    private fun openMap(a: HomeActivity) {
        drawer(a, R.string.my_addresses)
        Screens.waitFor("address list") { Screens.destination(a) == R.id.myAddressesFragment }
        views<MaterialButton>(current(a).requireView())[0].performClick()
        Screens.waitFor("form") { Screens.destination(a) == R.id.addAddressFragment }
        idle(1500)
        mapButton(a).performClick()
        Screens.waitFor("map") { Screens.destination(a) == R.id.mapFragment }
        idle(1500)
    }

    /** The device's last location, and what the geocoder says is there. */
    private fun deviceAt(lat: Double, lng: Double, address: String) {
        val locationManager = app.getSystemService(LocationManager::class.java)
        // The provider is enabled so a read of the last GPS location returns the fix set below.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current time.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
        // Replaces the list the Geocoder shadow answers with, so the address text follows the
        // latest call.
        PlacesShadow.places = listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, address); latitude = lat; longitude = lng })
    }
}
