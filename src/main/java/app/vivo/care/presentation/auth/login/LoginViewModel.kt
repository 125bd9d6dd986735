/*
 * Holds the login form's request and runs sign-in. submit checks the entered email and password
 * and shows a warning toast for the first problem it finds. If the checks pass, it collects
 * AuthUseCase.login results into a state flow that the fragment watches. The state starts as Idle,
 * and the forget-password and register handlers navigate from the clicked view.
 */
package app.vivo.care.presentation.auth.login

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import resource.Resource
import app.vivo.care.R
import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.domain.auth.request.LogInRequest
import usecase.AuthUseCase
import utils.DialogHelper
import extensions.navigateFromView
import extensions.showWarningToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginViewModel(private val useCase: AuthUseCase) : BaseViewModel()  {


    private val TAG = "LoginViewModel"

    val request = LogInRequest()

    /**
     * As a StateFlow, it skips a value equal to the current one, so an identical repeated result
     * reaches collectors only once.
     */
    private val _state = MutableStateFlow<Resource<UserResponse>>(Resource.Idle)
    val state = _state

    fun openForgetPassword(v: View) {
        navigateFromView(v.context, v, "forgetPassword", "app.vivo.care.forget.password")
    }

    fun openRegister(v: View) {
        navigateFromView(v.context, v, "register", "app.vivo.care.register")
    }

    fun submit(v: View) {

        // The checks run in order and stop at the first failure: an empty email is reported before
        // the format check, and the password is checked only after the email passes both.
        when {
            request.email.isEmpty() -> {
                showWarningToast(
                    v.context,
                    v.context.getString(R.string.please_enter) + " " + v.context.getString(R.string.email)
                )
                return
            }

            !DialogHelper.isValidEmail(request.email) -> {
                showWarningToast(
                    v.context,
                    v.context.getString(R.string.please_enter_valid_email)
                )
                return
            }

            request.password.isEmpty() -> {
                showWarningToast(
                    v.context,
                    v.context.getString(R.string.please_enter) + " " + v.context.getString(R.string.password)
                )
                return
            }
        }

        // Each valid submit starts a new collection in viewModelScope without cancelling earlier
        // ones, so every emission from every call is written to _state in arrival order.
        useCase.login(request)
            .onEach { _state.value = it }
            .launchIn(viewModelScope)
    }
}
