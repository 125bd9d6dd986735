/*
 * Exposes backend calls as suspend functions, each passing a lambda that calls the matching
 * HomeServices method to safeCall, which is inherited from BaseRemoteDataSource. The service call
 * runs only when safeCall invokes that lambda. Results come back in whatever form safeCall gives,
 * and the class keeps no state beyond the injected service.
 */
package home

import app.vivo.care.domain.address.add.AddressRequest
import app.vivo.care.domain.cartDomain.CartAddRequest
import app.vivo.care.domain.cartDomain.CartRemoveRequest
import app.vivo.care.domain.cartDomain.CartUpdateRequest
import app.vivo.care.domain.checkout.CheckoutRequest
import app.vivo.care.domain.checkout.ValidateDateTimeRequest
import app.vivo.care.domain.contact.ContactRequest
import app.vivo.care.domain.language.LanguageRequest
import app.vivo.care.domain.orders.OrderIdRequest
import app.vivo.care.domain.orders.OrdersRequest
import app.vivo.care.domain.splash.SplashRequest
import app.vivo.care.domain.utils.BaseRequest
import base.BaseRemoteDataSource
import home.HomeServices as HomeApiService

/**
 * HomeApiService is only an import alias for HomeServices, so the constructor takes a HomeServices
 * instance.
 */
class HomeRemoteDataSource(private val apiService: HomeApiService) : BaseRemoteDataSource() {

    /**
     * No method declares a return type, so each one's type is inferred from safeCall and the
     * service method; changing either changes what callers receive.
     */
    suspend fun home() = safeCall { apiService.home() }
    /**
     * validateDateTime and getTimeSlots take the same ValidateDateTimeRequest, so one request
     * object can feed both calls.
     */
    suspend fun validateDateTime(request: ValidateDateTimeRequest) = safeCall { apiService.validateDateTime(request) }
    suspend fun updateLanguage(request: LanguageRequest) = safeCall { apiService.updateLanguage(request) }
    suspend fun splash(request: SplashRequest) = safeCall { apiService.splash(request) }
    suspend fun about() = safeCall { apiService.about() }
    suspend fun addAddress(request: AddressRequest) = safeCall { apiService.addAddress(request) }
    suspend fun addToCart(request: CartAddRequest) = safeCall { apiService.addToCart(request) }
    suspend fun cancelOrder(request: OrderIdRequest) = safeCall { apiService.cancelOrder(request) }
    suspend fun checkout(request: CheckoutRequest) = safeCall { apiService.checkout(request) }
    suspend fun cities() = safeCall { apiService.cities() }
    suspend fun contact(request: ContactRequest) = safeCall { apiService.contact(request) }
    suspend fun contactInfo() = safeCall { apiService.contactInfo() }
    /**
     * Deletion takes the generic BaseRequest rather than an address-specific request.
     */
    suspend fun deleteAddress(request: BaseRequest) = safeCall { apiService.deleteAddress(request) }
    suspend fun getAddressDetails(id: Int) = safeCall { apiService.getAddressDetails(id) }
    suspend fun getAddresses() = safeCall { apiService.getAddresses() }
    suspend fun getCart() = safeCall { apiService.getCart() }
    suspend fun getInfo() = safeCall { apiService.getInfo() }
    suspend fun getOrderDetails(id: Int) = safeCall { apiService.getOrderDetails(id) }
    /**
     * The page number is forwarded unchanged alongside the request, so paging is left to the
     * caller and the service.
     */
    suspend fun getOrders(request: OrdersRequest, page: Int) = safeCall { apiService.getOrders(request, page) }
    suspend fun getTimeSlots(request: ValidateDateTimeRequest) = safeCall { apiService.getTimeSlots(request) }
    suspend fun privacy() = safeCall { apiService.privacy() }
    suspend fun removeCart(request: CartRemoveRequest) = safeCall { apiService.removeCart(request) }
    suspend fun services(id: Int) = safeCall { apiService.services(id) }
    suspend fun serviceDetails(id: Int) = safeCall { apiService.serviceDetails(id) }
    /**
     * Update reuses AddressRequest, the same type that addAddress sends.
     */
    suspend fun updateAddress(request: AddressRequest) = safeCall { apiService.updateAddress(request) }
    suspend fun updateCart(request: CartUpdateRequest) = safeCall { apiService.updateCart(request) }

}
