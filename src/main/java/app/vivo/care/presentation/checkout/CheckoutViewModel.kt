/*
 * Runs the checkout screen. It loads checkout info on creation and builds one mutable
 * CheckoutRequest that the address, time-slot and payment choices write into. Network results come
 * back through state flows, while observable fields hold prices and flags for data binding.
 * placeOrder sends the request only after an address, a date and a time slot are all set, and
 * validateDateTime needs a time slot to be selected first.
 */
package app.vivo.care.presentation.checkout

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.vivo.care.R
import app.vivo.care.domain.checkout.CheckoutPaymentResponse
import app.vivo.care.domain.checkout.CheckoutRequest
import app.vivo.care.domain.checkout.CheckoutResponse
import app.vivo.care.domain.checkout.TimeSlot
import app.vivo.care.domain.checkout.ValidateDateTimeRequest
import usecase.HomeUseCase
import timeslot.TimeSlotsResponse
import extensions.showWarningToast
import resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import address.AddressSelector
import timeslot.TimeSlotSelector
import usecase.UserLocalUseCase
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class CheckoutViewModel(
    private val useCase: HomeUseCase,
    val userLocalUseCase: UserLocalUseCase,
) : BaseViewModel() {

    private val tag = "CheckoutViewModel"

    val paymentResult: MutableStateFlow<Resource<CheckoutPaymentResponse>> = MutableStateFlow(Resource.Idle)
    val checkoutRequest = CheckoutRequest()
    val addressPicker = AddressSelector()
    val timeSlotPicker = TimeSlotSelector()
    val validateRequest = ValidateDateTimeRequest()

    val subtotal = ObservableField("0")
    val shippingFee = ObservableField("0")
    val total = ObservableField("0")

    val infoLoaded = ObservableBoolean(false)
    val hasAddresses = ObservableBoolean(false)
    val hasTimeSlots = ObservableBoolean(false)
    val slotsLoading = ObservableBoolean(true)
    val paymentMethod = ObservableField("cod")

    val timeSlotsResult = MutableStateFlow<Resource<TimeSlotsResponse>>(Resource.Idle)

    val infoResult = MutableStateFlow<Resource<CheckoutResponse>>(Resource.Idle)

    init {
        // Matches the default of paymentMethod, so the request and the UI start in step.
        checkoutRequest.payment_method = "cod"
        loadInfo()
    }

    fun fetchTimeSlots() {
        useCase.getTimeSlots(validateRequest).onEach {
            timeSlotsResult.value = it
        }.launchIn(viewModelScope)
    }

    fun selectTimeSlot(position : Int) {
        timeSlotPicker.select(position)
        // Only a non-negative index is turned into an id. With -1 the request keeps its current
        // timeSlot_id.
        if (timeSlotPicker.selectedIndex > -1) {
            checkoutRequest.timeSlot_id = timeSlotPicker.dataList.get(timeSlotPicker.selectedIndex).id.toString()
        }
        timeSlotPicker.refresh()
    }

    fun placeOrder(view : View) {
        // An address_id of -1 means no address is chosen. The checks run in the order address,
        // date, time, so only the first missing choice is shown as a toast.
        if (checkoutRequest.address_id == -1) {
            view.context.showWarningToast(view.context.getString(R.string.please_select_address))
        } else if (validateRequest.selected_date.isEmpty()) {
            view.context.showWarningToast(view.context.getString(R.string.please_select_date))
        } else if (checkoutRequest.timeSlot_id.isEmpty()) {
            view.context.showWarningToast(view.context.getString(R.string.please_select_time))
        } else {
            useCase.checkout(checkoutRequest).onEach {
                paymentResult.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun setData(value: CheckoutResponse) {
        // Shipping is currently always free
        val shippingFeePrice = 0

        shippingFee.set(DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(shippingFeePrice))

        // subtotal must already hold a numeric string. Because shipping is 0, a subtotal of "10.0"
        // gives a total formatted as "10", and "12.5" stays "12.5".
        val totalPrice = shippingFeePrice + subtotal.get()!!.toDouble()
        total.set(DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(totalPrice))
        addressPicker.dataList = value.address
        // select(0) runs even for an empty list, but address_id is only taken from the first
        // address when one exists.
        addressPicker.select(0)
        if (value.address.isNotEmpty()) {
            checkoutRequest.address_id = value.address[0].id
        }

        hasAddresses.set(!value.address.isEmpty())
        infoLoaded.set(true)
        Log.d(tag, "setData: ${hasAddresses.get()}")
        notifyAllProperties()
    }

    fun setTimeSlots(timeSlots: ArrayList<TimeSlot>) {
        slotsLoading.set(false)
        hasTimeSlots.set(timeSlots.isNotEmpty())
        timeSlotPicker.dataList = timeSlots
    }

    fun confirmAddress() {
        // Reads selectedIndex directly, so an address must already be selected.
        checkoutRequest.address_id = addressPicker.dataList.get(addressPicker.selectedIndex).id
        // Changing the address drops the chosen time slot. placeOrder then asks for a new time.
        checkoutRequest.timeSlot_id = ""
        addressPicker.refresh()

        selectTimeSlot(-1)
    }

    fun validateDateTime() {
        // Needs a selected time slot; the id is sent as a string.
        validateRequest.timeSlot_id = timeSlotPicker.dataList[timeSlotPicker.selectedIndex].id.toString()
        useCase.validateDateTime(validateRequest).onEach {
            // The validation result goes to the shared actionFlow, not to a flow of its own.
            actionFlow.value = it
        }.launchIn(viewModelScope)
    }

    fun setPaymentMethod(method: String) {
        paymentMethod.set(method)
        checkoutRequest.payment_method = method
    }

    fun clearCart() {
        viewModelScope.launch {
            // The flag is stored as the string "false", not as a boolean.
            userLocalUseCase.put("have_cart", "false")
        }
    }

    fun loadInfo() {
        // Also called from init, so infoResult starts loading as soon as the view model exists.
        useCase.getInfo().onEach {
            infoResult.value = it
        }.launchIn(viewModelScope)
    }
}
