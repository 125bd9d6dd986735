/*
 * Drives the login screen by binding LoginViewModel to the layout and reacting to it in two ways.
 * String events either open SplashActivity or close the activity. The login state is collected
 * while the fragment is started, and a Success hides the loading indicator and moves to the splash
 * screen.
 */
package app.vivo.care.presentation.auth.login

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.HiltFragment
import resource.Resource
import app.ui.binding.LoginBindingBase
import app.vivo.care.R
import app.vivo.care.presentation.activity.SplashActivity
import kotlinx.coroutines.flow.collect

class LoginFragment : HiltFragment<LoginBindingBase>(){
    private val TAG = "LoginFragment"


    val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initViews() {
        binding.viewModel = viewModel
        // The !! throws if the inflated layout has no view with the id tv_home.
        binding.root.findViewById<android.view.View>(R.id.tv_home)!!.setOnClickListener { viewModel.sendAction("home") }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.stringEvent.observe(this) { screen ->
            when (screen) {
                "home" -> navigateToSplash()
                "skip" -> requireActivity().finish()
            }

        }

        // launchWhenStarted pauses collection while the fragment is below STARTED, and every
        // state, Idle included, passes through handleAction before the Success check.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                handleAction(state)

                if (state is Resource.Success) {
                    hideLoading()
                    navigateToSplash()
                }
            }
        }
    }


    fun navigateToSplash() {
        val intent =
            Intent(requireContext(), SplashActivity::class.java)

        // finishAffinity finishes this activity and those below it in the task, so going back from
        // the splash screen cannot return to login.
        requireActivity().finishAffinity()

        startActivity(intent)
    }
}
