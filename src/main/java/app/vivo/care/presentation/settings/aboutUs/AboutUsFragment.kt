/*
 * Shows the About screen by binding AboutViewModel into the layout, attaching its two adapters to
 * an item list and a three-column team grid, and collecting the ViewModel's response state while
 * started. Each state goes through handleAction first. A Success also hides the loading view and
 * passes the response to updateModel, which fills both adapters.
 */
package app.vivo.care.presentation.settings.aboutUs

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vivo.care.R
import app.vivo.care.domain.about.AboutResponse
import app.di.HiltFragment
import app.ui.binding.AboutUsBinding
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class AboutUsFragment : HiltFragment<AboutUsBinding>() {
    val viewModel by viewModels<AboutViewModel>()

    override fun getLayoutId() = R.layout.fragment_about_us

    override fun initViews() {
        binding.viewModel = viewModel
        binding.itemList.adapter = viewModel.listAdapter
        // GridLayoutManager extends LinearLayoutManager, so it fits this type. With span count 3
        // and vertical orientation, seven team members are laid out in rows of 3, 3 and 1.
        val layoutManager: LinearLayoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.teamList.layoutManager = layoutManager
        binding.teamList.adapter = viewModel.teamAdapter
    }

    override fun initObservers() {
        super.initObservers()
        lifecycleScope.launchWhenStarted {
            viewModel.responseState.collect(object : FlowCollector<Resource<AboutResponse>> {
                override suspend fun emit(value: Resource<AboutResponse>) {
                    handleAction(value)
                    // Only Success hides loading and fills the adapters. Other states are left to
                    // handleAction.
                    if (value is Resource.Success) {
                        hideLoading()
                        viewModel.updateModel(value.data)
                    }
                }
            })
        }
    }
}
