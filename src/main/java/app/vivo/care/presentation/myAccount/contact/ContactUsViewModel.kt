/*
 * Backs the contact screen: it loads the contact details once and sends a validated contact form.
 * The details go into resultState, and the fragment copies a success into response. The call and
 * email actions read response, so they have real values only after that copy. submit checks the
 * bound request and, if it passes, pushes each state of the send into actionFlow for the fragment.
 */
package app.vivo.care.presentation.myAccount.contact

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.vivo.care.R
import app.vivo.care.core.MyApplication
import app.vivo.care.domain.contact.ContactRequest
import app.vivo.care.domain.contact.ContactResponse
import usecase.HomeUseCase
import extensions.showWarningToast
import resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import myaccount.ui.MyAccountAdapter
import locale.LocaleUtil
import utils.DialogHelper
import usecase.UserLocalUseCase

class ContactUsViewModel(
    private val userLocalUseCase: UserLocalUseCase,
    private val useCase: HomeUseCase
) : BaseViewModel() {
    private val logTag = "ContactUsViewModel"
    private val myAccountAdapter = MyAccountAdapter()
    var response = ContactResponse()
        set(model) {
            field = model
            // Notify bindings that the response changed
            notifyPropertyChanged(6)
        }
    val request = ContactRequest()
    /**
     * Stays Idle until contactInfo emits its first state.
     */
    val resultState = MutableStateFlow<Resource<ContactResponse>>(Resource.Idle)

    init {
        // Runs once for each view model instance; the collection is tied to viewModelScope and
        // stops when the view model is cleared.
        useCase.contactInfo()
            .onEach {
                resultState.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * True only when the current language code is exactly "ar".
     */
    fun isArabicLocale(): Boolean = LocaleUtil.getLanguage() == "ar"

    fun callUs(v: View) {
        // Spaces are removed before dialing, so "012 345 6789" is dialed as "0123456789".
        DialogHelper.call(v.context, response.info.ourPhone.replace(" ", ""))
    }

    fun emailUs(v: View) {
        DialogHelper.sendEmail(
            v.context,
            response.info.ourEmail,
            MyApplication.companion.getAppContext().getString(R.string.app_name)
        )
    }

    fun openLink(v: View, link: String) {
        DialogHelper.openLink(v.context, link)
    }

    /**
     * Checks run in a fixed order: name, email, email format, phone, phone length, message. The
     * first failure shows one toast and returns, so later fields are not checked and nothing is
     * sent.
     */
    fun submit(v: View) {
        if (request.name.isEmpty()) {
            showWarningToast(
                v.context,
                v.context.getString(R.string.please_enter) + " " + v.context.getString(
                    R.string.name
                )
            )
            return
        } else if (request.email.isEmpty()) {
            showWarningToast(
                v.context,
                v.context.getString(R.string.please_enter) + " " + v.context.getString(
                    R.string.email
                )
            )
            return
        } else if (!DialogHelper.isValidEmail(request.email)) {
            showWarningToast(v.context, v.context.getString(R.string.please_enter_valid_email))
            return
        } else if (request.phone.isEmpty()) {
            showWarningToast(
                v.context,
                v.context.getString(R.string.please_enter) + " " + v.context.getString(
                    R.string.mobile_number
                )
            )
            return
        } else if (request.phone.trim().length != 11) {
            showWarningToast(
                v.context,
                v.context.getString(R.string.phone_number_must_be_11_digits)
            )
            return
        } else if (request.message.isEmpty()) {
            showWarningToast(
                v.context,
                v.context.getString(R.string.please_enter) + " " + v.context.getString(
                    R.string.message
                )
            )
            return
        }

        // Each valid submit starts a new collection, and every state it emits, including loading
        // and errors, is written to actionFlow.
        useCase.contact(request)
            .onEach {
                actionFlow.value = it
            }.launchIn(viewModelScope)
    }

}
