/*
 * Checks the email in a shared request object and, if it passes, starts a forgot-password request
 * whose emitted states are copied into a state flow. An empty or badly formed email shows a
 * warning toast and returns before any request starts. The collection runs in the view model's
 * scope, so it is cancelled when the view model is cleared.
 */
package app.vivo.care.presentation.auth.forgetPassword

import android.view.View
import androidx.lifecycle.viewModelScope
import app.vivo.care.R
import app.vivo.care.domain.auth.request.LogInRequest
import extensions.showWarningToast
import utils.DialogHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import base.Payload
import resource.Resource
import usecase.AuthUseCase
import app.base.BaseViewModel

class ForgetPasswordViewModel(private val useCase: AuthUseCase) : BaseViewModel() {

    private val tag: String = "ForgetPasswordViewModel"
    /**
     * Its email is read only when submit runs, so it must be filled in before then.
     */
    val loginRequest: LogInRequest = LogInRequest()
    val uiState = MutableStateFlow<Resource<Payload>>(Resource.Idle)

    fun submit(v : View){

        if (loginRequest.email.isEmpty()) {
            v.context.showWarningToast(v.context.getString(R.string.please_enter) + " " + v.context.getString(R.string.email))
            return
        }
        if(!DialogHelper.isValidEmail(loginRequest.email)) {
            v.context.showWarningToast(v.context.getString(R.string.please_enter_valid_email))
            return
        }

        // Each call starts a separate collection; an earlier one is not cancelled and can still
        // write to uiState.
        useCase.forgetPassword(loginRequest)
            .onEach { resultState ->
                uiState.value = resultState
            }
            .launchIn(viewModelScope)
    }
}
