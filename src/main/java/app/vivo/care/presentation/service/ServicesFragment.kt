/*
 * Shows the services of one category and opens a details screen when one is tapped. initViews
 * binds the view model and adapter, starts loading when an "id" argument is present, and shows the
 * "title" argument as the name meanwhile. initObservers collects the view model's state and hands
 * each state to handleAction; on success it replaces the name and the adapter rows. A tap with the
 * "service" constant looks up the tapped row by position and navigates with its id as the only
 * parameter.
 */
package app.vivo.care.presentation.service

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.ItemCallback
import app.ui.binding.ServicesBinding
import app.vivo.care.R
import app.vivo.care.domain.service.ServiceModel
import app.vivo.care.presentation.service.viewModel.ServicesViewModel
import extensions.navigateFromView
import resource.Resource
import app.di.HiltFragment
import kotlinx.coroutines.flow.collect

class ServicesFragment : HiltFragment<ServicesBinding>(), ItemCallback {


    private val TAG = "ServicesFragment"

    val viewModel by viewModels<ServicesViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_services
    }

    override fun onItemAction(type: Any, position: Int, constant: String) {
        when (constant) {
            "service" -> {
                // The cast assumes the adapter row at this position holds a ServiceModel.
                val serviceModel = viewModel.adapter.list[position] as ServiceModel
                val params = java.util.ArrayList<String>()
                params.add(serviceModel.id.toString())
                requireContext().navigateFromView(
                    binding.root,
                    "serviceDetails",
                    "app.vivo.care.service.details",
                    params
                )
            }
        }

    }

    override fun initViews() {

        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setListener(this)
        if (arguments != null && arguments?.containsKey("id") == true) {
            val id: Int? = arguments?.getInt("id")
            if (id != null) {
                viewModel.loadServices(id)
            }
        }

        if (arguments != null && arguments?.containsKey("title") == true) {
            // This name is only shown until a successful load overwrites it with the response's
            // category name.
            viewModel.categoryName.set(arguments?.getString("title"))
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Collection runs only while the fragment is at least started, and pauses otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.servicesState.collect {
                handleAction(it)
                if (it is Resource.Success) {
                    hideLoading()
                    viewModel.categoryName.set(it.data.categoryName)
                    viewModel.adapter.setData(it.data.services)
                }
            }
        }

    }


}
