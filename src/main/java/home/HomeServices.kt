/*
 * Declares the remaining backend endpoints as suspend functions for Retrofit. Each returns the raw
 * Response, so status codes and error bodies stay readable for safeCall in BaseRemoteDataSource.
 * Paths carry no leading slash, so they resolve against the base URL of the Retrofit instance that
 * creates this interface. Ids travel in three ways: as a path segment, inside a request body, or
 * as a page number in the query string.
 */
package home

import app.vivo.care.domain.about.AboutResponse
import app.vivo.care.domain.address.add.AddAddressResponse
import app.vivo.care.domain.address.add.AddressRequest
import app.vivo.care.domain.address.details.AddressDetailsResponse
import app.vivo.care.domain.address.list.AddressListResponse
import app.vivo.care.domain.cartDomain.CartAddRequest
import app.vivo.care.domain.cartDomain.CartRemoveRequest
import app.vivo.care.domain.cartDomain.CartUpdateRequest
import app.vivo.care.domain.cartDomain.list.CartResponse
import app.vivo.care.domain.checkout.CheckoutPaymentResponse
import app.vivo.care.domain.checkout.CheckoutRequest
import app.vivo.care.domain.checkout.CheckoutResponse
import app.vivo.care.domain.checkout.ValidateDateTimeRequest
import app.vivo.care.domain.city.CitiesResponse
import app.vivo.care.domain.contact.ContactRequest
import app.vivo.care.domain.contact.ContactResponse
import app.vivo.care.domain.home.entity.HomeResponse
import app.vivo.care.domain.language.LanguageRequest
import app.vivo.care.domain.orderDetails.OrderDetailsResponse
import app.vivo.care.domain.orders.OrderIdRequest
import app.vivo.care.domain.orders.OrdersRequest
import app.vivo.care.domain.orders.OrdersResponse
import app.vivo.care.domain.privacy.PrivacyResponse
import app.vivo.care.domain.service.ServicesResponse
import app.vivo.care.domain.service.details.ServiceDetailsResponse
import app.vivo.care.domain.splash.SplashRequest
import app.vivo.care.domain.splash.SplashResponse
import app.vivo.care.domain.utils.BaseRequest
import base.Payload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import timeslot.TimeSlotsResponse

/**
 * The backend's catalogue, cart, checkout, address, order and information calls.
 */
interface HomeServices {
    /**
     * Splash is a POST carrying a SplashRequest body, unlike the other screen loads here, which
     * are GETs without a body.
     */
    @POST("splash") suspend fun splash(@Body request: SplashRequest): Response<SplashResponse>
    @GET("home") suspend fun home(): Response<HomeResponse>
    /**
     * The id fills the {id} segment, so category 7 requests categories/7/services.
     */
    @GET("categories/{id}/services") suspend fun services(@Path("id") id: Int): Response<ServicesResponse>
    @GET("services/{id}") suspend fun serviceDetails(@Path("id") id: Int): Response<ServiceDetailsResponse>

    /**
     * The cart changes return only the common Payload status and message; the cart contents come
     * from getCart.
     */
    @POST("cart/add") suspend fun addToCart(@Body request: CartAddRequest): Response<Payload>
    @GET("cart") suspend fun getCart(): Response<CartResponse>
    @POST("cart/update") suspend fun updateCart(@Body request: CartUpdateRequest): Response<Payload>
    @POST("cart/remove") suspend fun removeCart(@Body request: CartRemoveRequest): Response<Payload>

    @GET("checkout") suspend fun getInfo(): Response<CheckoutResponse>
    /**
     * Time slots and date validation take the same ValidateDateTimeRequest body, so one request
     * object can serve both calls.
     */
    @POST("checkout/time-slots") suspend fun getTimeSlots(@Body request: ValidateDateTimeRequest): Response<TimeSlotsResponse>
    @POST("checkout/validate") suspend fun validateDateTime(@Body request: ValidateDateTimeRequest): Response<Payload>
    /**
     * Checkout answers with a CheckoutPaymentResponse, not the CheckoutResponse that getInfo
     * returns.
     */
    @POST("checkout") suspend fun checkout(@Body request: CheckoutRequest): Response<CheckoutPaymentResponse>

    @GET("cities") suspend fun cities(): Response<CitiesResponse>
    @GET("addresses") suspend fun getAddresses(): Response<AddressListResponse>
    @GET("addresses/{id}") suspend fun getAddressDetails(@Path("id") id: Int): Response<AddressDetailsResponse>
    /**
     * Add and update send the same AddressRequest and get the same response type; only the
     * endpoint tells them apart.
     */
    @POST("addresses/add") suspend fun addAddress(@Body request: AddressRequest): Response<AddAddressResponse>
    @POST("addresses/update") suspend fun updateAddress(@Body request: AddressRequest): Response<AddAddressResponse>
    /**
     * Deletion sends a BaseRequest body instead of a path id like getAddressDetails, so the two
     * calls identify an address differently.
     */
    @POST("addresses/delete") suspend fun deleteAddress(@Body request: BaseRequest): Response<Payload>

    /**
     * The page goes in the query string while the filter goes in the body, so page 2 posts the
     * OrdersRequest to orders?page=2.
     */
    @POST("orders") suspend fun getOrders(@Body request: OrdersRequest, @Query("page") page: Int): Response<OrdersResponse>
    @GET("orders/{id}") suspend fun getOrderDetails(@Path("id") id: Int): Response<OrderDetailsResponse>
    /**
     * Cancelling sends the order id in an OrderIdRequest body rather than in the path that
     * getOrderDetails uses.
     */
    @POST("orders/cancel") suspend fun cancelOrder(@Body request: OrderIdRequest): Response<Payload>

    /**
     * GET reads a ContactResponse and POST sends a ContactRequest, both on the same contact path.
     */
    @GET("contact") suspend fun contactInfo(): Response<ContactResponse>
    @POST("contact") suspend fun contact(@Body request: ContactRequest): Response<Payload>
    @GET("about") suspend fun about(): Response<AboutResponse>
    @GET("privacy") suspend fun privacy(): Response<PrivacyResponse>
    /**
     * Changing the language returns only the Payload, with no updated content.
     */
    @POST("language") suspend fun updateLanguage(@Body request: LanguageRequest): Response<Payload>
}
