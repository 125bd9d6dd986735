/*
 * Holds the services screen's state: the list adapter, the shown category name, and a state flow
 * that starts Idle and takes each Resource the use case emits for a category id.
 */
package app.vivo.care.presentation.service.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.vivo.care.domain.service.ServicesResponse
import usecase.HomeUseCase
import resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import serviceadapters.ServicesListAdapter

class ServicesViewModel(
    private val useCase: HomeUseCase
) : BaseViewModel() {

    private val TAG = "ServicesViewModel"

    private var selectedId = -1

    val adapter = ServicesListAdapter()

    val categoryName = ObservableField("")

    val servicesState = MutableStateFlow<Resource<ServicesResponse>>(Resource.Idle)

    fun loadServices(id: Int) {
        selectedId = id
        // Each call starts another collection in viewModelScope, which is cancelled when the view
        // model is cleared.
        useCase.services(id).onEach {
            servicesState.value = it
        }.launchIn(viewModelScope)
    }

}
