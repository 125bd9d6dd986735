/*
 * Shows the profile screen and reacts to the view model's two result flows. initListeners binds
 * the view model and requests the profile. initObservers collects both flows while the fragment is
 * started and passes every value to handleAction first.
 */
package app.vivo.care.presentation.profile

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.presentation.activity.HomeActivity
import app.ui.binding.ProfileBinding
import resource.Resource
import profile.BaseProfileFragment
import utils.DialogHelper

class ProfileFragment : BaseProfileFragment<ProfileBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    private val viewModel: ProfileViewModel by viewModels()
    private val logTag = "ProfileFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners() {
        binding.setViewModel(viewModel)
        viewModel.loadProfile()
    }

    override fun initObservers() {
        super.initObservers()
        // Results here come from submit: success shows the status message and puts the returned
        // name into the activity.
        lifecycleScope.launchWhenStarted {
            viewModel.profileState.collect {
                handleAction(it)
                if (it is Resource.Success) {
                    hideLoading()
                    DialogHelper.showInfoToast(requireActivity(), it.data.statusMessage)
                    (requireActivity() as HomeActivity).setUserName(it.data.user.name)
                    // reset so the same result is not handled again
                    viewModel.profileState.value = Resource.Idle
                }
            }
        }

        // Results here come from loadProfile: success copies the returned user into the bound form
        // fields.
        lifecycleScope.launchWhenStarted {
            viewModel.updateState.collect {
                handleAction(it)
                if (it is Resource.Success) {
                    hideLoading()
                    viewModel.updateProfile(it.data.user)
                }
            }
        }
    }
}
