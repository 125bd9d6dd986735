/*
 * Checks a ChangePasswordRequest and sends it through AuthUseCase only if every check passes. Each
 * emitted result is then written to actionFlow for the fragment. Checks run in a fixed order and
 * stop at the first failure with a warning toast.
 */
package app.vivo.care.presentation.auth.changePassword

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.vivo.care.R
import app.base.BaseViewModel
import app.vivo.care.domain.profile.ChangePasswordRequest
import extensions.showWarningToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.AuthUseCase

class ChangePasswordViewModel(private val useCase: AuthUseCase) : BaseViewModel() {
    private val tag = "ChangePasswordViewModel"
    /**
     * One request object lives for the view model's lifetime; submit reads whatever values it
     * holds at call time.
     */
    val request = ChangePasswordRequest()


    fun submit(view: View) {
        Log.d(tag, "submit: HERE")
        // Only emptiness is checked, so a password of spaces passes. With old "a" and new "", the
        // second branch shows the new-password warning.
        if (request.old_password.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(R.string.current_password)
            )
            return
        } else if (request.password.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(R.string.new_password)
            )
            return
        } else if (request.confirm_password.isEmpty()) {
            view.context.showWarningToast(
                view.context.getString(R.string.please_enter) + " " + view.context.getString(R.string.retype_new_password)
            )
            return
        } else if (request.password != request.confirm_password) {
            view.context.showWarningToast(
                view.context.getString(R.string.both_password_must_be_same)
            )
            return
        }

        // Each successful submit starts its own collection, so repeated taps send repeated
        // requests.
        useCase.changePassword(request)
            .onEach { result ->
                actionFlow.value = result
            }
            .launchIn(viewModelScope)

    }
}
