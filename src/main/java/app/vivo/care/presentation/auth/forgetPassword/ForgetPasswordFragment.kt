package app.vivo.care.presentation.auth.forgetPassword

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import extensions.navigateFromView
import utils.DialogHelper
import resource.Resource
import app.di.HiltFragment

class ForgetPasswordFragment :
    HiltFragment<app.ui.binding.ForgetPasswordBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_forget_password
    private val viewModel: ForgetPasswordViewModel by viewModels()

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun initObservers() {
        super.initObservers()
        // Collection pauses below STARTED, so the dialog, toast and navigation only run while the
        // fragment is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                handleAction(state)
                // A StateFlow hands its latest value to each new collector, so a Success is set
                // back to Idle once shown.
                if (state is Resource.Success) {
                    DialogHelper.showSuccessDialog(requireActivity(), state.data.statusMessage)
                    DialogHelper.showToast(requireContext(),getString(R.string.forget_password_has_been_sent))
                    // Back to the login screen once the reset mail has been sent
                    requireContext().navigateFromView(binding.root, "login", "app.vivo.care.login")
                    viewModel.uiState.value = Resource.Idle
                }
            }
        }
    }
}
