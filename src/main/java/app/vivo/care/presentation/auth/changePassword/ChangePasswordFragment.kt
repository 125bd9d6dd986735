/*
 * Binds ChangePasswordViewModel to the change-password layout and reacts to its actionFlow while
 * the fragment is at least started. Every result first passes through the base handleAction. A
 * success additionally hides loading, shows the returned status message and resets the flow to
 * Idle.
 */
package app.vivo.care.presentation.auth.changePassword

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.ui.binding.ChangePasswordBaseBinding
import resource.Resource
import changepassword.BaseChangePasswordFragment
import utils.DialogHelper

class ChangePasswordFragment : BaseChangePasswordFragment<ChangePasswordBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_change_password
    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes of
     * this fragment.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    private val logTag = "ChangePasswordFragment"


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners() {
        binding.viewModel = viewModel
    }
    override fun initObservers() {
        super.initObservers()
        lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect {
                handleAction(it)

                // All other states are handled only by handleAction above.
                when (it) {
                    is Resource.Success -> {
                        hideLoading()
                        DialogHelper.showMessage(
                            requireActivity(), it.data.statusMessage
                        )
                        // Setting Idle means a later re-collection reads Idle rather than the same
                        // Success, so the message dialog is not shown twice.
                        viewModel.actionFlow.value = Resource.Idle
                    }
                    else -> {}
                }

            }
        }
    }
}
