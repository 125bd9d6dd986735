/*
 * Drives the first splash screen. It starts the settings view model's splash call once the hosting
 * SplashActivity reports ready, and it collects that view model's action flow. Each action goes to
 * handleAction. On success, a stored "language" value sends the user to HomeActivity and closes
 * the splash screen; without one, the user goes to the language destination.
 */
package app.vivo.care.presentation.splash

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.activity.SplashActivity
import app.vivo.care.presentation.settings.SettingsViewModel
import app.ui.binding.SettingsBaseBinding
import extensions.navigateFromView
import extensions.startActivityAndFinish
import app.di.HiltFragment
import resource.Resource

class SplashFirstFragment : HiltFragment<SettingsBaseBinding>() {

    val settingsViewModel: SettingsViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_splash_first
    override fun initViews() {
        binding.setViewModel(settingsViewModel)
        (requireActivity() as SplashActivity).observeReady {
            lifecycleScope.launchWhenStarted {
                // The splash call runs only after the activity signals ready.
                settingsViewModel.callSplash()
            }
        }
        // launchWhenStarted suspends collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            settingsViewModel.actionFlow.collect {
                handleAction(it)
                // Only Success results lead to routing; other states are just handled.
                if (it is Resource.Success) {
                    // An empty string counts as no language chosen.
                    if(settingsViewModel.userLocalUseCase.getString("language")
                            .isNotEmpty()) {
                        requireActivity().startActivityAndFinish(HomeActivity::class.java)
                    } else {
                        requireContext().navigateFromView(requireView(), "language",
                            "app.vivo.care.language"
                        )
                    }
                }
            }
        }
    }
}
