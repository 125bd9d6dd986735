/*
 * Declares the app's backend calls as suspend functions, so each must run inside a coroutine or
 * another suspend function. Arguments are either typed request objects or plain Int ids. Every
 * result comes back wrapped in Resource: reads name a response type, and writes return only a
 * Payload.
 */
package api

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
import resource.Resource
import timeslot.TimeSlotsResponse

/**
 * Every call is a suspend function whose result is a Resource. Calls needing only an outcome
 * use Resource<Payload>; calls that read data name a concrete response type.
 */
interface ApiService {
    /**
     * Returns only a Payload, so the caller gets no updated data back from this call.
     */
    suspend fun updateLanguage(languageRequest: LanguageRequest): Resource<Payload>

    /**
     * Cart writes (add here, updateCart and removeFromCart below) each take their own request type
     * and all return Payload, so the current contents come back only from getCart.
     */
    suspend fun addToCart(cartAddRequest: CartAddRequest): Resource<Payload>

    /**
     * getTimeSlots and validateDateTime take the same request type. The first yields a
     * TimeSlotsResponse; the second yields only a Payload.
     */
    suspend fun getTimeSlots(validateDateTimeRequest: ValidateDateTimeRequest): Resource<TimeSlotsResponse>

    /**
     * The only argument is an Int id, the same shape used by getOrderDetails, getAddressDetails
     * and getServiceDetails.
     */
    suspend fun getServices(id: Int): Resource<ServicesResponse>

    suspend fun getPrivacy(): Resource<PrivacyResponse>

    /**
     * addAddress and updateAddress share both request and response types, so which operation runs
     * depends only on the method called.
     */
    suspend fun addAddress(addressRequest: AddressRequest): Resource<AddAddressResponse>

    suspend fun getCart(): Resource<CartResponse>

    suspend fun updateCart(cartUpdateRequest: CartUpdateRequest): Resource<Payload>

    /**
     * Contact submission returns only a Payload; getContactInfo is the separate read for contact
     * data.
     */
    suspend fun submitContact(contactRequest: ContactRequest): Resource<Payload>

    suspend fun getSplash(splashRequest: SplashRequest): Resource<SplashResponse>

    /**
     * Cancelling wraps the order id in OrderIdRequest, while getOrderDetails takes the id as a
     * bare Int.
     */
    suspend fun cancelOrder(orderIdRequest: OrderIdRequest): Resource<Payload>

    suspend fun getOrderDetails(orderId: Int): Resource<OrderDetailsResponse>

    suspend fun removeFromCart(cartRemoveRequest: CartRemoveRequest): Resource<Payload>

    suspend fun getHome(): Resource<HomeResponse>

    suspend fun getAddressDetails(id: Int): Resource<AddressDetailsResponse>

    /**
     * Submitting a checkout answers with CheckoutPaymentResponse, while getCheckout returns a
     * CheckoutResponse.
     */
    suspend fun submitCheckout(checkoutRequest: CheckoutRequest): Resource<CheckoutPaymentResponse>

    suspend fun getCheckout(): Resource<CheckoutResponse>

    suspend fun updateAddress(addressRequest: AddressRequest): Resource<AddAddressResponse>

    suspend fun validateDateTime(validateDateTimeRequest: ValidateDateTimeRequest): Resource<Payload>

    /**
     * Deleting an address takes a general BaseRequest rather than an address-specific type and
     * returns only a Payload, with no updated AddressListResponse.
     */
    suspend fun deleteAddress(baseRequest: BaseRequest): Resource<Payload>

    suspend fun getContactInfo(): Resource<ContactResponse>

    /**
     * The page number travels as its own argument, separate from the request body.
     */
    suspend fun getOrders(ordersRequest: OrdersRequest, page: Int): Resource<OrdersResponse>

    suspend fun getCities(): Resource<CitiesResponse>

    suspend fun getServiceDetails(id: Int): Resource<ServiceDetailsResponse>

    /**
     * Returns the whole address list as one AddressListResponse; unlike getOrders, it takes no
     * page argument.
     */
    suspend fun getAddressList(): Resource<AddressListResponse>

    suspend fun getAbout(): Resource<AboutResponse>}
