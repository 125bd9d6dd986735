/*
 * Keeps the privacy screen's state by collecting the home use case's privacy flow and mirroring
 * each emitted Resource into stateFlow, which starts at Resource.Idle.
 */
package app.vivo.care.presentation.settings.privacy.viewModel

import androidx.lifecycle.viewModelScope
import app.vivo.care.domain.privacy.PrivacyResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Resource
import privacy.PrivacyAdapter
import usecase.HomeUseCase
import usecase.UserLocalUseCase
import app.base.BaseViewModel

class PrivacyViewModel(
    private val userLocalUseCase: UserLocalUseCase,
    private val useCase: HomeUseCase
) : BaseViewModel() {
    private val tag = "PrivacyViewModel"
    val adapter = PrivacyAdapter()
    private var privacyResponse = PrivacyResponse()
    val stateFlow = MutableStateFlow<Resource<PrivacyResponse>>(Resource.Idle)

    init {
        // Collection runs in viewModelScope, so it ends when the view model is cleared, and a
        // StateFlow keeps only the latest value.
        useCase.privacy().onEach {
            stateFlow.value = it
        }.launchIn(viewModelScope)
    }
}
