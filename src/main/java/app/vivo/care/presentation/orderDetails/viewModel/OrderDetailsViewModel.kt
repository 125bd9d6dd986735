/*
 * Loads one order's details and cancels that order through HomeUseCase, writing each emitted
 * Resource into orderDetailsState or the inherited actionFlow. callService must run first, since
 * it stores the orderId that cancelOrder sends. The loaded response reaches orderDetails,
 * itemsAdapter and the bindings only when it is passed to onOrderDetailsLoaded. alphaFor then
 * reads the stored deliveryStatus.
 */
package app.vivo.care.presentation.orderDetails.viewModel

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.vivo.care.domain.orderDetails.OrderDetailsResponse
import app.vivo.care.domain.orders.OrderIdRequest
import usecase.HomeUseCase
import cartlist.CartAdapter
import resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.UserLocalUseCase

class OrderDetailsViewModel constructor(
    private val userLocalUseCase: UserLocalUseCase, private val useCase: HomeUseCase,
) : BaseViewModel() {
    private val TAG="OrderDetailsViewModel"


    val itemsAdapter = CartAdapter()
    val isLoading = ObservableBoolean(false)
    /**
     * Replaced only by onOrderDetailsLoaded, which also refills itemsAdapter and notifies the
     * bindings.
     */
    var orderDetails = OrderDetailsResponse()
        private set
    private val priceText = ObservableField<String>("0.0")
    /**
     * Stays -1 until callService runs, so a cancelOrder call made before then sends -1.
     */
    private var orderId = -1
    /**
     * Returns 1 for a status step the order has reached and 0.4 otherwise. For example, with
     * deliveryStatus "Confirmed", "Confirmed" gives 1 but "Accomplished" gives 0.4. Any other
     * current value gives 1.
     */
    fun alphaFor(current: String): Float {
        if (current == "Confirmed") {
            Log.d(TAG, "alpha: CONFIRMED , "+orderDetails.order.deliveryStatus)
            return if (orderDetails.order.deliveryStatus == "Confirmed" ||
                orderDetails.order.deliveryStatus == "Accomplished"
                ) {
                Log.d(TAG, "alpha: CONFIRMED2")
                1f
            } else 0.4f
        } else if (current == "Accomplished") {
            Log.d(TAG, "alpha: ACCOMPLISHED , "+orderDetails.order.deliveryStatus)

            return if (orderDetails.order.deliveryStatus == "Accomplished") {
                1f
            } else 0.4f
        }
        return 1f
    }


    val orderDetailsState: MutableStateFlow<Resource<OrderDetailsResponse>> = MutableStateFlow(Resource.Idle)


    /**
     * Each call starts a new collection in viewModelScope and keeps no handle to earlier ones.
     */
    fun callService(orderId: Int) {
        this.orderId=orderId
        useCase.getOrderDetails(orderId)
            .onEach {
                orderDetailsState.value = it
            }
            .launchIn(viewModelScope)
    }


    fun cancelOrder(view: View) {
        useCase.cancelOrder(OrderIdRequest(orderId))
            .onEach {
                this.actionFlow.value = it
            }
            .launchIn(viewModelScope)
    }

    fun onOrderDetailsLoaded(model: OrderDetailsResponse) {
        orderDetails = model
        itemsAdapter.addCarts(model.itemsList)
        // data-binding property id
        notifyPropertyChanged(6)
        isLoading.set(true)
        notifyAllProperties()
    }
}
