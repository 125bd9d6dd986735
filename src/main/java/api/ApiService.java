package api;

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

import ea.d_2;

import network.Payload;
import network.Resource;

import timeslot.TimeSlotResponse;

/**
 * Every call returns Object and takes a trailing continuation. The result type is fixed only by
 * that continuation's Resource parameter. Calls needing only an outcome use Resource<? extends
 * Payload>; calls that read data name a concrete response type.
 */
public interface ApiService {
    Object updateLanguage(LanguageRequest languageRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object addToCart(CartAddRequest cartAddRequest, d_2<? super Resource<? extends Payload>> continuation);

    /**
     * checkDateTimeSlot and validateDateTime take the same request type. The first yields a
     * TimeSlotResponse; the second yields only a Payload.
     */
    Object checkDateTimeSlot(ValidateDateTimeRequest validateDateTimeRequest, d_2<? super Resource<TimeSlotResponse>> continuation);

    Object getServices(int id, d_2<? super Resource<ServicesResponse>> continuation);

    Object getPrivacy(d_2<? super Resource<PrivacyResponse>> continuation);

    /**
     * addAddress and updateAddress share both request and response types, so which operation runs
     * depends only on the method called.
     */
    Object addAddress(AddressRequest addressRequest, d_2<? super Resource<AddAddressResponse>> continuation);

    Object getCart(d_2<? super Resource<CartResponse>> continuation);

    Object updateCart(CartUpdateRequest cartUpdateRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object submitContact(ContactRequest contactRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object getSplash(SplashRequest splashRequest, d_2<? super Resource<SplashResponse>> continuation);

    Object submitOrderId(OrderIdRequest orderIdRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object getOrderDetails(int orderId, d_2<? super Resource<OrderDetailsResponse>> continuation);

    Object removeFromCart(CartRemoveRequest cartRemoveRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object getHome(d_2<? super Resource<HomeResponse>> continuation);

    Object getAddressDetails(int id, d_2<? super Resource<AddressDetailsResponse>> continuation);

    /**
     * Submitting a checkout answers with CheckoutPaymentResponse, while getCheckout returns a
     * CheckoutResponse.
     */
    Object submitCheckout(CheckoutRequest checkoutRequest, d_2<? super Resource<CheckoutPaymentResponse>> continuation);

    Object getCheckout(d_2<? super Resource<CheckoutResponse>> continuation);

    Object updateAddress(AddressRequest addressRequest, d_2<? super Resource<AddAddressResponse>> continuation);

    Object validateDateTime(ValidateDateTimeRequest validateDateTimeRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object submitBaseRequest(BaseRequest baseRequest, d_2<? super Resource<? extends Payload>> continuation);

    Object getContactInfo(d_2<? super Resource<ContactResponse>> continuation);

    /**
     * The page number travels as its own argument, separate from the request body.
     */
    Object getOrders(OrdersRequest ordersRequest, int page, d_2<? super Resource<OrdersResponse>> continuation);

    Object getCities(d_2<? super Resource<CitiesResponse>> continuation);

    Object getServiceDetails(int id, d_2<? super Resource<ServiceDetailsResponse>> continuation);

    Object getAddressList(d_2<? super Resource<AddressListResponse>> continuation);

    Object getAbout(d_2<? super Resource<AboutResponse>> continuation);
}
