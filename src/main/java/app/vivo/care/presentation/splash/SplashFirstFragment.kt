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
import fragment.BaseFragment
import resource.Resource

class SplashFirstFragment : BaseFragment() {

    val settingsViewModel: SettingsViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_splash_first
    override fun setBindingVariables() {
        (binding as SettingsBaseBinding).setViewModel(settingsViewModel)
        (requireActivity() as SplashActivity).observeReady {
            lifecycleScope.j {
                // Refresh runs only after the activity signals ready.
                settingsViewModel.refresh()
            }
        }
        lifecycleScope.j {
            settingsViewModel.actionFlow.collect {
                showState(it)
                // Every state is shown, but only Success navigates; other states leave the splash
                // screen up.
                if (it is Resource.Success) {
                    // With a non-empty stored language, open home and finish this activity;
                    // otherwise go to the language screen first.
                    if(settingsViewModel.preferences.getString("language",)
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
