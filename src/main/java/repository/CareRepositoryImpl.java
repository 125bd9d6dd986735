/*
 * Fulfils every ApiService operation by forwarding it unchanged to the HomeRemoteDataSource given
 * at construction, with no caching, mapping or error handling of its own. Each method takes its
 * request arguments plus a Kotlin Continuation and returns whatever the data source returns.
 * Suspension, resumption and the Resource wrapping of success or failure are therefore all decided
 * by the data source. The only state is that one reference, fixed at construction. Several methods
 * call a data source method with a different name, so a rename on either side means checking both.
 */
package repository;

import app.vivo.care.domain.about.AboutResponse;
import app.vivo.care.domain.address.add.AddAddressResponse;
import app.vivo.care.domain.address.add.AddressRequest;
import app.vivo.care.domain.address.details.AddressDetailsResponse;
import app.vivo.care.domain.address.list.AddressListResponse;
import app.vivo.care.domain.cartDomain.CartAddRequest;
import app.vivo.care.domain.cartDomain.CartRemoveRequest;
import app.vivo.care.domain.cartDomain.CartUpdateRequest;
import app.vivo.care.domain.cartDomain.list.CartResponse;
import app.vivo.care.domain.checkout.CheckoutPaymentResponse;
import app.vivo.care.domain.checkout.CheckoutRequest;
import app.vivo.care.domain.checkout.CheckoutResponse;
import app.vivo.care.domain.checkout.ValidateDateTimeRequest;
import app.vivo.care.domain.city.CitiesResponse;
import app.vivo.care.domain.contact.ContactRequest;
import app.vivo.care.domain.contact.ContactResponse;
import app.vivo.care.domain.home.entity.HomeResponse;
import app.vivo.care.domain.language.LanguageRequest;
import app.vivo.care.domain.orderDetails.OrderDetailsResponse;
import app.vivo.care.domain.orders.OrderIdRequest;
import app.vivo.care.domain.orders.OrdersRequest;
import app.vivo.care.domain.orders.OrdersResponse;
import app.vivo.care.domain.privacy.PrivacyResponse;
import app.vivo.care.domain.service.ServicesResponse;
import app.vivo.care.domain.service.details.ServiceDetailsResponse;
import app.vivo.care.domain.splash.SplashRequest;
import app.vivo.care.domain.splash.SplashResponse;
import app.vivo.care.domain.utils.BaseRequest;

import api.ApiService;

import home.HomeRemoteDataSource;

import kotlin.coroutines.Continuation;

import base.Payload;

import resource.Resource;

import timeslot.TimeSlotsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CareRepositoryImpl implements ApiService {
    /**
     * This is the only collaborator; it is final and checked non-null, so every call below can use
     * it directly.
     */
    private final HomeRemoteDataSource remoteDataSource;

    public CareRepositoryImpl(HomeRemoteDataSource remoteDataSource) {
        // Rejects a null source at once with an exception naming the parameter, instead of failing
        // later on the first API call.
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override // api.ApiService
    public Object addAddress(AddressRequest addressRequest, Continuation<? super Resource<AddAddressResponse>> continuation) {
        // Add and update both take an AddressRequest and both give AddAddressResponse, so only the
        // data source method chosen tells them apart.
        return this.remoteDataSource.addAddress(addressRequest, continuation);
    }

    @Override // api.ApiService
    public Object addToCart(CartAddRequest cartAddRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // Cart changes (add, remove, update) result in a Resource of some Payload subtype rather
        // than a specific response type.
        return this.remoteDataSource.addToCart(cartAddRequest, continuation);
    }

    @Override // api.ApiService
    public Object cancelOrder(OrderIdRequest orderIdRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // Cancelling is keyed by an OrderIdRequest body, while getOrderDetails below takes a bare
        // int id.
        return this.remoteDataSource.cancelOrder(orderIdRequest, continuation);
    }

    /**
     * getTimeSlots gives back TimeSlotsResponse, while validateDateTime takes
     * the same request type and gives back a plain Payload.
     */
    @Override // api.ApiService
    public Object getTimeSlots(ValidateDateTimeRequest validateDateTimeRequest, Continuation<? super Resource<TimeSlotsResponse>> continuation) {
        return this.remoteDataSource.getTimeSlots(validateDateTimeRequest, continuation);
    }

    @Override // api.ApiService
    public Object submitCheckout(CheckoutRequest checkoutRequest, Continuation<? super Resource<CheckoutPaymentResponse>> continuation) {
        // Submission goes to the data source's checkout method, while getCheckout further down
        // reads checkout data through getInfo; swapping the two would still compile.
        return this.remoteDataSource.checkout(checkoutRequest, continuation);
    }

    @Override // api.ApiService
    public Object deleteAddress(BaseRequest baseRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // Deletion takes the generic BaseRequest rather than an AddressRequest, and passes it on
        // as given.
        return this.remoteDataSource.deleteAddress(baseRequest, continuation);
    }

    @Override // api.ApiService
    public Object getAbout(Continuation<? super Resource<AboutResponse>> continuation) {
        // Parameterless getters like this one map to data source methods without the get prefix:
        // about, cities, contactInfo, home and privacy.
        return this.remoteDataSource.about(continuation);
    }

    @Override // api.ApiService
    public Object getAddressDetails(int id, Continuation<? super Resource<AddressDetailsResponse>> continuation) {
        return this.remoteDataSource.getAddressDetails(id, continuation);
    }

    @Override // api.ApiService
    public Object getAddressList(Continuation<? super Resource<AddressListResponse>> continuation) {
        // The data source method is named getAddresses, not getAddressList, so searching it by
        // this method's name misses it.
        return this.remoteDataSource.getAddresses(continuation);
    }

    @Override // api.ApiService
    public Object getCart(Continuation<? super Resource<CartResponse>> continuation) {
        return this.remoteDataSource.getCart(continuation);
    }

    @Override // api.ApiService
    public Object getCheckout(Continuation<? super Resource<CheckoutResponse>> continuation) {
        return this.remoteDataSource.getInfo(continuation);
    }

    @Override // api.ApiService
    public Object getCities(Continuation<? super Resource<CitiesResponse>> continuation) {
        return this.remoteDataSource.cities(continuation);
    }

    @Override // api.ApiService
    public Object getContactInfo(Continuation<? super Resource<ContactResponse>> continuation) {
        return this.remoteDataSource.contactInfo(continuation);
    }

    @Override // api.ApiService
    public Object getHome(Continuation<? super Resource<HomeResponse>> continuation) {
        return this.remoteDataSource.home(continuation);
    }

    @Override // api.ApiService
    public Object getOrderDetails(int id, Continuation<? super Resource<OrderDetailsResponse>> continuation) {
        return this.remoteDataSource.getOrderDetails(id, continuation);
    }

    @Override // api.ApiService
    public Object getOrders(OrdersRequest ordersRequest, int page, Continuation<? super Resource<OrdersResponse>> continuation) {
        // The page number travels separately from the OrdersRequest and is forwarded untouched; no
        // bounds check happens here, so zero or negative values go through as given.
        return this.remoteDataSource.getOrders(ordersRequest, page, continuation);
    }

    @Override // api.ApiService
    public Object getPrivacy(Continuation<? super Resource<PrivacyResponse>> continuation) {
        return this.remoteDataSource.privacy(continuation);
    }

    @Override // api.ApiService
    public Object getServiceDetails(int id, Continuation<? super Resource<ServiceDetailsResponse>> continuation) {
        // Both service calls take an int id and forward it unchanged, to serviceDetails here and
        // to services below; this layer gives the id no meaning.
        return this.remoteDataSource.serviceDetails(id, continuation);
    }

    @Override // api.ApiService
    public Object getServices(int id, Continuation<? super Resource<ServicesResponse>> continuation) {
        return this.remoteDataSource.services(id, continuation);
    }

    @Override // api.ApiService
    public Object getSplash(SplashRequest splashRequest, Continuation<? super Resource<SplashResponse>> continuation) {
        return this.remoteDataSource.splash(splashRequest, continuation);
    }

    @Override // api.ApiService
    public Object removeFromCart(CartRemoveRequest cartRemoveRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // Forwards to removeCart, not removeFromCart, so the names on the two sides differ.
        return this.remoteDataSource.removeCart(cartRemoveRequest, continuation);
    }

    @Override // api.ApiService
    public Object submitContact(ContactRequest contactRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // Sends the ContactRequest through contact, while getContactInfo above only reads contact
        // data through contactInfo.
        return this.remoteDataSource.contact(contactRequest, continuation);
    }

    @Override // api.ApiService
    public Object updateAddress(AddressRequest addressRequest, Continuation<? super Resource<AddAddressResponse>> continuation) {
        // Same request and response types as addAddress; calling the wrong one of the two would
        // compile but reach the other data source operation.
        return this.remoteDataSource.updateAddress(addressRequest, continuation);
    }

    @Override // api.ApiService
    public Object updateCart(CartUpdateRequest cartUpdateRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        return this.remoteDataSource.updateCart(cartUpdateRequest, continuation);
    }

    @Override // api.ApiService
    public Object updateLanguage(LanguageRequest languageRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // Only a Payload result comes back, and no language setting is stored or changed in this
        // class.
        return this.remoteDataSource.updateLanguage(languageRequest, continuation);
    }

    @Override // api.ApiService
    public Object validateDateTime(ValidateDateTimeRequest validateDateTimeRequest, Continuation<? super Resource<? extends Payload>> continuation) {
        // The same request object may be passed to getTimeSlots and here; nothing is kept between
        // the two calls, so each forwards it on its own.
        return this.remoteDataSource.validateDateTime(validateDateTimeRequest, continuation);
    }
}
