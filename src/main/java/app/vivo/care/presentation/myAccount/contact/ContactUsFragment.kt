/*
 * Shows the contact screen, binds its layout to ContactUsViewModel and reacts to two flows from it
 * while the fragment is started. Results of the submitted form arrive on actionFlow, and the
 * contact details loaded at start arrive on resultState.
 */
package app.vivo.care.presentation.myAccount.contact

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vivo.care.R
import app.ui.binding.ContactUsBinding
import app.di.HiltFragment
import resource.Resource
import utils.DialogHelper

class ContactUsFragment : HiltFragment<ContactUsBinding>() {
    private val viewModel: ContactUsViewModel by viewModels()
    private val logTag = "ContactUsFragment"
    override fun getLayoutId(): Int = R.layout.fragment_contact_us

    override fun initViews() {
        binding.setViewModel(viewModel)
    }

    override fun initObservers() {
        super.initObservers()
        lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect {
                handleAction(it)
                // Only a successful submit closes the screen: it shows the server's status message
                // and then pops back. Other states go only to handleAction.
                if (it is Resource.Success) {
                    hideLoading()
                    DialogHelper.showMessage(
                        requireActivity(),
                        it.data.statusMessage
                    )
                    findNavController().navigateUp()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.resultState.collect {
                handleAction(it)
                when (it) {
                    is Resource.Success -> {
                        hideLoading()
                        // Copying the loaded data into the view model fires its setter, so bound
                        // views show the phone and email.
                        viewModel.response = it.data
                    }

                    else -> {}
                }
            }
        }
    }
}
