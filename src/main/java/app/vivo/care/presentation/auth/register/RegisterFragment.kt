/*
 * Hosts the registration screen and connects it to RegisterViewModel. Every responseFlow value
 * goes to handleAction; a Success also hides loading, shows the returned status message and
 * restarts at SplashActivity, while a "skip" string event just closes the activity.
 */
package app.vivo.care.presentation.auth.register

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import register.HiltRegisterFragment
import app.ui.binding.RegisterBaseBinding
import app.vivo.care.R
import utils.DialogHelper
import resource.Resource
import app.vivo.care.presentation.activity.SplashActivity

class RegisterFragment : HiltRegisterFragment<RegisterBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register
    private val viewModel: RegisterViewModel by viewModels()

    override fun initListeners() {
        binding.setViewModel(viewModel)
        binding.root.findViewById<android.view.View>(R.id.tv_privacy)!!.setOnClickListener(viewModel::onPrivacyClick)
    }

    override fun initObservers() {
        super.initObservers()

        // launchWhenStarted suspends collection while the fragment is below STARTED, so results
        // arriving in the background wait until it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.responseFlow.collect { response ->
                handleAction(response)

                if (response is Resource.Success) {
                    hideLoading()

                    DialogHelper.showMessageDialog(
                        activity = requireActivity(), message = response.data.statusMessage
                    )
                    navigateToSplash()
                }
            }
        }

        viewModel.stringEvent.observe(this) { event ->
            if (event == "skip")
                requireActivity().finish()
        }
    }

    fun navigateToSplash() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // Finishing the affinity first drops the register activity and those beneath it, so Back
        // from the splash cannot return here.
        requireActivity().finishAffinity()
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
