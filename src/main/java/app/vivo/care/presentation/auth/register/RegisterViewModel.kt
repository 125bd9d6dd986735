/*
 * Holds the registration form state and submits it through AuthUseCase. submit checks name, phone,
 * email and password in that order, stopping at the first failure with a warning toast; only a
 * request passing every check reaches useCase.register, whose emissions replace responseFlow's
 * value for the fragment to collect.
 */
package app.vivo.care.presentation.auth.register

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.base.BaseViewModel
import app.vivo.care.R
import utils.DialogHelper
import resource.Resource
import app.vivo.care.domain.auth.entity.UserResponse
import app.vivo.care.domain.auth.request.RegisterRequest
import usecase.AuthUseCase
import extensions.navigateFromView
import extensions.showWarningToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterViewModel(
    private val useCase: AuthUseCase
) : BaseViewModel() {

    private val TAG = "RegisterViewModel"

    val request = RegisterRequest()

    /**
     * Starts at Idle so collectors have a value before any submit; as a StateFlow it holds only
     * the latest Resource and skips one equal to the current value.
     */
    val responseFlow: MutableStateFlow<Resource<UserResponse>> = MutableStateFlow(Resource.Idle)

    fun onPrivacyClick(view: View) {
        navigateFromView(view.context, view, "privacy", "app.vivo.care.privacy")
    }

    fun onLoginClick(view: View) {
        navigateFromView(view.context, view, "login", "app.vivo.care.login")
    }

    fun onBackClicked(view: View) {
        Navigation.findNavController(view).navigateUp()
    }

    fun submit(view: View) {
        if (request.name.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(
                    R.string.name
                )
            )
            return
        }

        if (request.phone.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(
                    R.string.mobile_number
                )
            )
            return
        }

        // Length is checked after trimming, so "0123456789" (10 characters) or a blank-padded
        // 10-digit number is rejected, while an all-space phone passes the empty check above and
        // fails here.
        if (request.phone.trim().length != 11) {
            view.context.showWarningToast(
                view.context.getString(R.string.phone_number_must_be_11_digits)
            )
            return
        }

        if (request.email.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(
                    R.string.email
                )
            )
            return
        }

        if (!DialogHelper.isValidEmail(request.email)) {
            view.context.showWarningToast(view.context.getString(R.string.please_enter_valid_email))
            return
        }

        if (request.password.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(
                    R.string.password
                )
            )
            return
        }

        // The collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared, not when the fragment's view is destroyed.
        useCase.register(request).onEach {
            responseFlow.value = it
        }.launchIn(viewModelScope)

    }
}
