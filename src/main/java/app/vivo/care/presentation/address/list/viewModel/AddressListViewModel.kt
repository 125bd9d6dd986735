/*
 * Loads the address list as soon as the view model is created and publishes each emitted result to
 * addressResponses. It also lets a view open the add-address screen or delete the address at the
 * adapter's current position. Delete results go to the inherited actionFlow instead, so observers
 * watch two separate streams. Every call collects its flow in viewModelScope, so collection ends
 * when the view model is cleared.
 */
package app.vivo.care.presentation.address.list.viewModel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import addresslist.AddressListAdapter
import app.base.BaseViewModel
import app.vivo.care.domain.address.list.AddressListResponse
import app.vivo.care.domain.address.list.AddressModel
import app.vivo.care.domain.utils.BaseRequest
import usecase.HomeUseCase
import extensions.navigateFromView
import resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressListViewModel(
    private val useCase: HomeUseCase
) : BaseViewModel() {
    private val tag = "AddressListViewModel"
    val adapter = AddressListAdapter()
    private val searchText = ObservableField<String>("")
    /**
     * Starts as Resource.Idle; each value emitted by getAddresses replaces the previous one, so
     * only the latest state is kept.
     */
    val addressResponses = MutableStateFlow<Resource<AddressListResponse>>(Resource.Idle)

    init {
        getAddress()
    }

    fun addAddress(view: View) {
        val listData: java.util.ArrayList<String> =
            java.util.ArrayList<String>()
        listData.add("0")
        view.context.navigateFromView(
            view,
            "addAddress",
            "app.vivo.care.add.address",
            listData,
            false
        )
    }

    fun deleteAddress() {
        // A position of -1 or one past the end (for example position 3 with 3 items) skips the
        // delete entirely, with no result emitted.
        if (adapter.position != -1 && adapter.position < adapter.list.size) {
            val addressModel = adapter.list[adapter.position] as AddressModel

            val request = BaseRequest()
            request.id = addressModel.id
            useCase.deleteAddress(request)
                .onEach { result ->
                    actionFlow.value = result
                }.launchIn(viewModelScope)

        }
    }


    /**
     * Runs from init and can be called again; each call starts another collection alongside any
     * earlier one.
     */
    fun getAddress() {
        useCase.getAddresses()
            .onEach { result ->
                addressResponses.value = result
            }
            .launchIn(viewModelScope)
    }

}
