/*
 * Drives the authentication and home use cases over real HTTP, wiring them with the same provider
 * functions the app's dependency modules expose. setUp starts a server, sets care.api.url to its
 * base URL before any network provider runs, and builds the client, Retrofit, repositories and use
 * cases in that order. tearDown stops the server and clears the property. The single test walks a
 * session through its life: a refused login, an anonymous request, registration,
 * language-dependent content, and finally a token the server never issued.
 */
package app.vivo.care

import app.vivo.care.domain.auth.request.LogInRequest
import app.vivo.care.domain.auth.request.RegisterRequest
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
import home.HomeRemoteDataSource
import usecase.UserLocalUseCase

/** The rules of the data layer, built as the DI modules build it, against the stand-in backend; the jobs are tested through the screens. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: CareServer
    private lateinit var local: UserLocalUseCase
    private lateinit var auth: usecase.AuthUseCase
    private lateinit var home: usecase.HomeUseCase

    @Before
    fun setUp() {
        server = CareServer.start(0)
        // The property is set before the providers below are called and cleared in tearDown, so
        // later tests start without it.
        System.setProperty("care.api.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferencesProvider.provideAppPreferences(app)
        val network = NetworkModule.INSTANCE
        val client = network.provideOkHttpClient(
            network.provideHeadersInterceptor(preferences), network.provideLoggingInterceptor(), app
        )
        val retrofit = network.provideRetrofit(network.provideGson(), client)
        val repositories = RepositoryModule()
        // This one UserLocalUseCase, over the preferences session, is handed to both use cases, so
        // auth and home read and write the same session.
        local = UserLocalUseCase(repositories.createUserSession(preferences))
        auth = UseCaseModule().createAuthUseCase(
            repositories.createAuthRepository(AuthRemoteDataSource(ApiServicesModule.INSTANCE.createAuthServices(retrofit))), local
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

    /**
     * Collects the whole flow and keeps only its last emission, skipping any earlier ones;
     * runBlocking makes the call synchronous. An empty flow throws NoSuchElementException.
     */
    private fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking { toList().last() }
    /**
     * Casts to Success, so an Error or InvalidToken result fails the test with a
     * ClassCastException instead of returning data.
     */
    private fun <T> Flow<Resource<T>>.data(): T = (result() as Resource.Success<T>).data

    /**
     * Registers with a fixed profile and returns the response payload; the email parameter lets a
     * caller register a different account.
     */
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
        // The same request after saveLanguage must return the Arabic name, so the test requires
        // the language to be read per request and not fixed when the client was built.
        assertEquals("التنظيف", home.home().data().categories[0].name)
        // a session the server no longer knows is refused
        local.clear()
        // clear and then save leave a session whose token the server never issued, and the cart
        // request must come back as InvalidToken rather than a generic error.
        local.save(app.vivo.care.domain.auth.entity.UserResponse(1, "Sara", "stale"))
        assertEquals(Resource.InvalidToken, home.getCart().result())
    }
}
