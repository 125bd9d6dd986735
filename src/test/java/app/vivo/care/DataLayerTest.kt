package app.vivo.care

import app.vivo.care.domain.address.add.AddressRequest
import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
import app.vivo.care.domain.cartDomain.CartAddRequest
import app.vivo.care.domain.cartDomain.CartRemoveRequest
import app.vivo.care.domain.cartDomain.CartUpdateRequest
import app.vivo.care.domain.checkout.CheckoutRequest
import app.vivo.care.domain.checkout.ValidateDateTimeRequest
import app.vivo.care.domain.contact.ContactRequest
import app.vivo.care.domain.language.LanguageRequest
import app.vivo.care.domain.orders.OrderIdRequest
import app.vivo.care.domain.orders.OrdersRequest
import app.vivo.care.domain.profile.ChangePasswordRequest
import app.vivo.care.domain.profile.ProfileModel
import app.vivo.care.domain.splash.SplashRequest
import app.vivo.care.domain.utils.BaseRequest
import auth.AuthRemoteDataSource
import careserver.CareServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resource.Resource
import s1.HomeRemoteDataSource
import java.time.LocalDate
import z1.UserLocalUseCase

/** The data layer, built as the DI modules build it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: CareServer
    private lateinit var local: UserLocalUseCase
    private lateinit var auth: z1.AuthUseCase
    private lateinit var home: usecase.HomeUseCase

    @Before
    fun setUp() {
        server = CareServer.start(0)
        System.setProperty("care.api.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferencesProvider.provideAppPreferences(app)
        val network = NetworkModule.INSTANCE
        val client = network.provideOkHttpClient(
            network.provideHeadersInterceptor(preferences), network.provideLoggingInterceptor(), app
        )
        val retrofit = network.provideRetrofit(network.provideGson(), client)
        val repositories = RepositoryModule()
        local = UserLocalUseCase(repositories.createLocalAuthStore(preferences))
        auth = UseCaseModule().createUserUseCase(
            repositories.createRemoteRepository(AuthRemoteDataSource(ApiServicesModule.INSTANCE.createAuthServices(retrofit))), local
        )
        home = UseCaseModule().createHomeUseCase(
            repositories.createHomeRepository(HomeRemoteDataSource(ApiServicesModule.INSTANCE.createHomeServices(retrofit))), local
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("care.api.url")
    }

    private fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking { toList().last() }
    private fun <T> Flow<Resource<T>>.data(): T = (result() as Resource.Success<T>).data

    private fun register(email: String = "sara@example.com") = auth.register(RegisterRequest().apply {
        name = "Sara"; phone = "01234567890"; this.email = email; password = "secret1"
    }).data()

    @Test
    fun statusesAndHeaders() {
        // a refusal carries the server's message; the request before log-in has no jwt: 401
        val refused = auth.login(LogInRequest("nobody@example.com", "x")).result()
        assertEquals("Wrong email or password", (refused as Resource.Error).message)
        assertEquals(Resource.InvalidToken, auth.getProfile().result())
        // after register the jwt header identifies the user
        register()
        assertTrue(local.isLoggedIn())
        assertEquals("Sara", auth.getProfile().data().user.name)
        // the lang header follows the stored language
        assertEquals("Cleaning", home.home().data().categories[0].name)
        LocaleUtil.saveLanguage("ar")
        assertEquals("التنظيف", home.home().data().categories[0].name)
        // a session the server no longer knows is refused
        local.clear()
        local.save(app.vivo.care.domain.auth.entity.UserResponse(1, "Sara", "stale"))
        assertEquals(Resource.InvalidToken, home.getCart().result())
    }

    @Test
    fun accountJobs() {
        register()
        assertTrue(auth.register(RegisterRequest().apply { name = "B"; phone = "1"; email = "sara@example.com"; password = "p" }).result() is Resource.Error)
        local.clear()
        assertEquals("Sara", auth.login(LogInRequest("sara@example.com", "secret1")).data().name)
        assertEquals("Sara", local.getUser().name)
        auth.updateProfile(ProfileModel("Sara Ali", "01234567891", "sara@example.com")).data()
        assertEquals("Sara Ali", auth.getProfile().data().user.name)
        assertTrue(auth.changePassword(ChangePasswordRequest("wrong", "newpass", "newpass")).result() is Resource.Error)
        auth.changePassword(ChangePasswordRequest("secret1", "newpass", "newpass")).data()
        assertTrue(auth.login(LogInRequest("sara@example.com", "newpass")).result() is Resource.Success)
        assertTrue(auth.forgetPassword(LogInRequest("sara@example.com", "")).result() is Resource.Success)
        assertTrue(auth.forgetPassword(LogInRequest("other@example.com", "")).result() is Resource.Error)
    }

    @Test
    fun catalogueJobs() {
        val start = home.home().data()
        assertEquals(3, start.categories.size)
        val services = home.services(start.categories[0].id).data()
        assertEquals("Cleaning", services.categoryName)
        val details = home.serviceDetails(services.services[0].id).data()
        assertEquals("normal", details.serviceType)
        assertEquals(150.0, details.options[0].price, 0.0)
        assertTrue(home.services(99).result() is Resource.Error)
    }

    @Test
    fun cartCheckoutAndOrderJobs() {
        register()
        home.addToCart(CartAddRequest(101, 2, null)).data()
        home.addToCart(CartAddRequest(201, null, 10.0)).data()
        val cart = home.getCart().data().shoppingCart
        assertEquals(2, cart.size)
        val line = cart.first { it.serviceId == 1 }.items[0]
        assertEquals(2, line.qty)
        home.updateCart(CartUpdateRequest(line.cartId, 3)).data()
        assertEquals(3, home.getCart().data().shoppingCart.first { it.serviceId == 1 }.items[0].qty)
        home.removeCart(CartRemoveRequest(home.getCart().data().shoppingCart.first { it.serviceId == 2 }.items[0].cartId)).data()

        val address = home.addAddress(addressRequest()).data().address
        assertEquals(address.id, home.getInfo().data().address[0].id)
        val date = LocalDate.now().plusDays(1).toString()
        val slot = home.getTimeSlots(ValidateDateTimeRequest(date, "")).data().timeSlots[0]
        assertTrue(home.validateDateTime(ValidateDateTimeRequest(LocalDate.now().minusDays(1).toString(), slot.id.toString())).result() is Resource.Error)
        home.validateDateTime(ValidateDateTimeRequest(date, slot.id.toString())).data()
        val paid = home.checkout(CheckoutRequest(address.id, date, slot.id.toString(), "credit_card", "", "android")).data()
        assertTrue(paid.paymentKey.isNotEmpty())
        assertTrue(home.getCart().data().shoppingCart.isEmpty())

        val current = home.getOrders(OrdersRequest("current"), 1).data()
        assertEquals(1, current.data.size)
        assertEquals(null, current.links.next)
        val order = current.data[0]
        assertEquals(450 + 15, order.total)
        assertEquals(3, home.getOrderDetails(order.id).data().itemsList[0].items[0].qty)
        home.cancelOrder(OrderIdRequest(order.id)).data()
        assertEquals(order.id, home.getOrders(OrdersRequest("past"), 1).data().data[0].id)
    }

    @Test
    fun addressJobs() {
        register()
        val city = home.cities().data().cities[0]
        val added = home.addAddress(addressRequest(city.id, city.districts[0].id)).data().address
        val edit = addressRequest(city.id, city.districts[1].id).apply { id = added.id; address_name = "Work" }
        home.updateAddress(edit).data()
        assertEquals(city.districts[1].id, home.getAddressDetails(added.id).data().addressDetails.districtId)
        assertEquals(listOf("Work"), home.getAddresses().data().addressModelList.map { it.addressName })
        home.deleteAddress(BaseRequest().apply { id = added.id }).data()
        assertTrue(home.getAddresses().data().addressModelList.isEmpty())
    }

    @Test
    fun informationJobs() {
        assertTrue(home.about().data().data.team.isNotEmpty())
        assertEquals(2, home.privacy().data().data.size)
        assertEquals("support@example.com", home.contactInfo().data().info.ourEmail)
        home.contact(ContactRequest("Sara", "01234567890", "sara@example.com", "Hello")).data()
        assertEquals("Hello", server.contactMessages()[0].get("message").asString)
        local.putString("firebase_token", "device-token")
        assertTrue(home.splash(SplashRequest(local.getString("firebase_token"))).data().isCartEmpty)
        assertTrue(server.firebaseTokens().contains("device-token"))
        assertEquals("true", local.get("have_cart"))
        register()
        home.updateLanguage(LanguageRequest("ar")).result()
        assertEquals("ar", server.languageOf("sara@example.com"))
    }

    private fun addressRequest(city: Int = 1, district: Int = 11) = AddressRequest().apply {
        address_name = "Home"; city_id = city; district_id = district
        address = "12 Nile St"; street = "Nile"; building = "12"; apartment = "3"
    }
}
