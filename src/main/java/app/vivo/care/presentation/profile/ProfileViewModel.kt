/*
 * Holds the editable profile and runs its load and update requests. loadProfile emits into
 * updateState and submit emits into profileState, each result written straight into its flow for
 * the fragment to collect. The fragment then feeds loaded data back through updateProfile.
 */
package app.vivo.care.presentation.profile

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.vivo.care.R
import app.vivo.care.domain.profile.ProfileModel
import app.vivo.care.domain.profile.ProfileResponse
import app.base.BaseViewModel
import extensions.showWarningToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resource.Resource
import usecase.AuthUseCase
import utils.DialogHelper

class ProfileViewModel(private val useCase: AuthUseCase) : BaseViewModel() {
    private val tag = "ProfileViewModel"
    /**
     * Bound to the form; submit reads and sends this same instance.
     */
    val profile = ProfileModel()

    val profileState: MutableStateFlow<Resource<ProfileResponse>?> = MutableStateFlow(Resource.Idle)
    val updateState: MutableStateFlow<Resource<ProfileResponse>?> = MutableStateFlow(Resource.Idle)

    fun loadProfile() {
        useCase.getProfile().onEach {
            updateState.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Copies only email, name and phone into the bound model, then refreshes every bound property
     * at once.
     */
    fun updateProfile(user: ProfileModel){
        profile.email = user.email
        profile.name = user.name
        profile.phone = user.phone
        notifyAllProperties()
    }

    /**
     * Checks the fields in the order name, phone, email, email format, and shows a warning for the
     * first that fails; the update is sent only if all of them pass.
     */
    fun submit(v: View) {
        Log.d(tag, "submit: HERE")
        if (profile.name.isEmpty()) {
            v.context.showWarningToast(v.context.getString(R.string.please_enter) + " " + v.context.getString(R.string.name))
            return
        } else if (profile.phone.isEmpty()) {
            v.context.showWarningToast(v.context.getString(R.string.please_enter) + " " + v.context.getString(R.string.mobile_number))
            return
        } else if (profile.email.isEmpty()) {
            v.context.showWarningToast(v.context.getString(R.string.please_enter) + " " + v.context.getString(R.string.email))
            return
        } else if (!DialogHelper.isValidEmail(profile.email)) {
            v.context.showWarningToast(v.context.getString(R.string.please_enter_valid_email))
            return
        } else {
            useCase.updateProfile(profile).onEach {
                profileState.value = it
            }.launchIn(viewModelScope)
        }
    }
}
