/*
 * Loads a service's details and turns option choices into cart requests. callService streams each
 * Resource into detailsFlow, and setDetails stores the response and hands its options to the
 * adapter. How addToCart and selectQuantity build a request depends on the adapter's viewMode
 * string, and every cart result is posted to the inherited actionFlow. selectedPosition and
 * selectedQuantity are shared between calls, so setSelectedPosition must run before selectQuantity
 * or updateOption.
 */
package app.vivo.care.presentation.serviceDetails.viewModel

import androidx.lifecycle.viewModelScope

import app.adapter.ServicesAdapter
import app.base.BaseViewModel
import app.vivo.care.domain.cartDomain.CartAddRequest
import app.vivo.care.domain.service.details.OptionModel
import app.vivo.care.domain.service.details.ServiceDetailsResponse

import usecase.HomeUseCase

import resource.Resource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import usecase.UserLocalUseCase

class ServiceDetailsViewModel(
    private val useCase: HomeUseCase,
    private val userLocalUseCase: UserLocalUseCase
) : BaseViewModel() {


    private val tag = "ServiceDetailsViewModel"
    var details = ServiceDetailsResponse()
        private set

    /**
     * A value of -1 means nothing has been chosen yet, and updateOption passes it to the adapter
     * unchanged.
     */
    private var selectedPosition = -1
    private var selectedOption = -1
    private var selectedQuantity = -1

    val adapter = ServicesAdapter()
    val detailsFlow: MutableStateFlow<Resource<ServiceDetailsResponse>> =
        MutableStateFlow(Resource.Idle)

    fun addToCart(model: OptionModel) {
        // In "m2" mode only the area is sent. The stored quantity is cleared, so a following
        // updateOption resets the row with -1.
        if (adapter.viewMode == "m2") {
            selectedQuantity = -1
            useCase.addToCart(
                CartAddRequest(
                    option_id = model.id,
                    m2 = model.m2?.toDouble()
                )
            )
                .onEach { actionFlow.value = it }
                .launchIn(viewModelScope)
        } else if (adapter.viewMode == "l_w_calculate_m2") {


            // The area is length times width, so L=2 and W=3 give m2=6.0. The quantity is parsed
            // from qtyLW's current text, and a null text sends no qty.
            useCase.addToCart(
                CartAddRequest(
                    option_id = model.id,
                    qty = (model.qtyLW.get() as String?)?.toInt(),
                    m2 = model.L.toDouble() * model.W.toDouble(),
                )
            )
                .onEach { actionFlow.value = it }
                .launchIn(viewModelScope)
        }
    }

    /**
     * In the length/width mode this only updates the selected row locally and the quantity goes
     * out later through addToCart; in other modes it adds to the cart at once.
     */
    fun selectQuantity(model: OptionModel, quantity: Int) {
        selectedQuantity = quantity
        if (adapter.viewMode == "l_w_calculate_m2") {
            adapter.updateItemQuantity(selectedPosition, selectedQuantity)
        } else {
            useCase.addToCart(
                CartAddRequest(
                    option_id = model.id,
                    qty = quantity
                )
            )
                .onEach { actionFlow.value = it }
                .launchIn(viewModelScope)
        }

    }

    fun callService(id: Int) {
        useCase.serviceDetails(id)
            .onEach { detailsFlow.value = it }
            .launchIn(viewModelScope)
    }

    fun setDetails(model: ServiceDetailsResponse) {
        details = model
        adapter.addItems(model.options)
        notifyPropertyChanged(6)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setSelectedOption(option: Int) {
        selectedOption = option
    }

    /**
     * Marks locally that a cart exists, then resets the row at selectedPosition using the last
     * chosen quantity.
     */
    fun updateOption() {
        viewModelScope.launch {
            userLocalUseCase.saveString("have_cart", "true")
        }
        adapter.resetItem(selectedPosition, selectedQuantity)

    }


}
