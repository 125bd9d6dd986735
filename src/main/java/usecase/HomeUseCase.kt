/*
 * Wraps each ApiService call in a cold Flow of Resource, so a collector sees a state before the
 * call's outcome. Nothing runs until the returned flow is collected, and each collection repeats
 * the request. Most builders emit Resource.Loading and then pass on the Resource the service
 * returns, unchanged. updateLanguage skips the first state, and splash starts with Resource.Idle
 * instead. Some builders move their body onto Dispatchers.IO with flowOn, while the rest run in
 * the collector's context; splash is the only method that touches userLocalUseCase.
 */
package usecase

import android.util.Log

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

import api.ApiService

import timeslot.TimeSlotsResponse

import base.Payload
import resource.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no mutable state of its own. The repository serves every request, and userLocalUseCase is
 * used only by splash, though it is public so callers can reach the same store.
 */
class HomeUseCase(private val repository : ApiService, val userLocalUseCase: UserLocalUseCase) {

    /**
     * Log tag used only by the splash debug line.
     */
    private val tag = "HomeUseCase"

    /**
     * Emits Resource.Loading and then the service result as its second and last value.
     * flowOn(Dispatchers.IO) runs this block, including the service call, on the IO dispatcher,
     * while the collector keeps its own context. The other flowOn builders below follow the same
     * two-step shape.
     */
    fun updateCart(request: CartUpdateRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.updateCart(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Emits a single value, the service result, with no Loading state before it, so a collector
     * that waits for Loading to show progress sees none here.
     */
    fun updateLanguage(request: LanguageRequest) : Flow<Resource<Payload>> = flow {
        val result = repository.updateLanguage(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Has no flowOn, so the block and the service call run in whatever context collects the flow.
     * cancelOrder, checkout, getCart, getInfo, getOrderDetails, getOrders and getTimeSlots are
     * built the same way.
     */
    fun validateDateTime(request: ValidateDateTimeRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.validateDateTime(request)
        emit(result)
    }

    fun about() : Flow<Resource<AboutResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getAbout()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun addAddress(request: AddressRequest) : Flow<Resource<AddAddressResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.addAddress(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun addToCart(request: CartAddRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.addToCart(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun cancelOrder(request: OrderIdRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.cancelOrder(request)
        emit(result)
    }

    fun checkout(request: CheckoutRequest) : Flow<Resource<CheckoutPaymentResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.submitCheckout(request)
        emit(result)
    }

    fun cities() : Flow<Resource<CitiesResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getCities()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun contact(request: ContactRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.submitContact(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun contactInfo() : Flow<Resource<ContactResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getContactInfo()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun deleteAddress(request: BaseRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.deleteAddress(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getAddressDetails(id: Int) : Flow<Resource<AddressDetailsResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getAddressDetails(id)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getAddresses() : Flow<Resource<AddressListResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getAddressList()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun getCart() : Flow<Resource<CartResponse>> = flow{
        emit(Resource.Loading)
        val result = repository.getCart()
        emit(result)
    }

    fun getInfo() : Flow<Resource<CheckoutResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getCheckout()
        emit(result)
    }

    fun getOrderDetails(orderId: Int) : Flow<Resource<OrderDetailsResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getOrderDetails(orderId)
        emit(result)
    }

    /**
     * The page number is passed to the service alongside the request, untouched. Each page needs
     * its own call and its own flow, and no pages are merged here.
     */
    fun getOrders(request: OrdersRequest, page: Int) : Flow<Resource<OrdersResponse>> = flow {
        emit(Resource.Loading)
        val result= repository.getOrders(request, page)
        emit(result)
    }

    /**
     * Takes the same request type as validateDateTime, so one ValidateDateTimeRequest can feed
     * both calls.
     */
    fun getTimeSlots(request: ValidateDateTimeRequest) : Flow<Resource<TimeSlotsResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getTimeSlots(request)
        emit(result)
    }

    fun home() : Flow<Resource<HomeResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getHome()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun privacy() : Flow<Resource<PrivacyResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getPrivacy()
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun removeCart(request: CartRemoveRequest) : Flow<Resource<Payload>> = flow {
        emit(Resource.Loading)
        val result = repository.removeFromCart(request)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun serviceDetails(id: Int) : Flow<Resource<ServiceDetailsResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getServiceDetails(id)
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun services(id: Int) : Flow<Resource<ServicesResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.getServices(id)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Starts with Resource.Idle rather than Loading, so a collector keyed on Loading shows no
     * progress for this call.
     */
    fun splash(request: SplashRequest) : Flow<Resource<SplashResponse>> = flow {
        emit(Resource.Idle)
        val result = repository.getSplash(request)
        // Only a Success result writes the flag; any other result leaves the stored value as it
        // was. Example: isCartEmpty false stores the string "true", and isCartEmpty true stores
        // "false".
        if(result is Resource.Success) {
            // Store locally whether the cart holds something, the opposite of the response's flag
            userLocalUseCase.put("have_cart",
                (!result.data.isCartEmpty).toString())
            // Reads the value back from userLocalUseCase right after the put, so the log shows
            // what the store returns rather than only what was passed in.
            Log.d(tag, "splash: ${userLocalUseCase.get("have_cart")}")
        }
        // The result is emitted whether or not it succeeded, and only after put has returned, so a
        // collector reacting to Success runs after the write was made.
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun updateAddress(request: AddressRequest) : Flow<Resource<AddAddressResponse>> = flow {
        emit(Resource.Loading)
        val result = repository.updateAddress(request)
        emit(result)
    }.flowOn(Dispatchers.IO)
}
