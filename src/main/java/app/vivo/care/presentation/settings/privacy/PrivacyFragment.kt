/*
 * Shows the privacy list by binding PrivacyViewModel into the layout, attaching its adapter to the
 * recycler view and collecting its state flow while started. Every state passes through
 * handleAction, and a Success also hides the loading view and submits the response's inner data to
 * the adapter.
 */
package app.vivo.care.presentation.settings.privacy

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.domain.privacy.PrivacyResponse
import app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel
import app.base.ItemCallback
import app.ui.binding.PrivacyListBinding
import kotlinx.coroutines.flow.FlowCollector
import app.di.HiltFragment
import resource.Resource

class PrivacyFragment : HiltFragment<PrivacyListBinding>(), ItemCallback {
    val viewModel by viewModels<PrivacyViewModel>()

    override fun getLayoutId() = R.layout.fragment_privacy

    override fun initViews() {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.adapter
        // Registers this fragment as the adapter's item callback, so item actions are routed to
        // onItemAction.
        viewModel.adapter.setItemCallback(this)
    }

    override fun initObservers() {
        super.initObservers()
        lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect(object : FlowCollector<Resource<PrivacyResponse>> {
                override suspend fun emit(value: Resource<PrivacyResponse>) {
                    handleAction(value)
                    if (value is Resource.Success) {
                        hideLoading()
                        viewModel.adapter.submitItems(value.data.data)
                    }
                }
            })
        }
    }

    override fun onItemAction(type: Any, index: Int, constant: String) {}
}
