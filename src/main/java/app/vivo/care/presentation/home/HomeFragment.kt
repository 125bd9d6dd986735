package app.vivo.care.presentation.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.vivo.care.R
import app.ui.binding.FragmentHomeBinding
import app.vivo.care.domain.home.entity.CategoryModel
import app.vivo.care.domain.home.entity.SliderModel
import app.vivo.care.domain.service.ServiceModel
import app.vivo.care.presentation.home.viewModel.HomeViewModel

import app.base.ItemCallback

import extensions.navigateFromView

import homeadapters.SliderAdapter

import resource.Resource

import app.di.HiltFragment

class HomeFragment : HiltFragment<FragmentHomeBinding>(), ItemCallback {
    private val tag = "HomeFragment"

    val viewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Arguments are positional: a category passes its id and then its name, while a service passes
     * only its id.
     */
    override fun onItemAction(type: Any, position: Int, constant: String) {
        var params = ArrayList<String>()

        when (constant) {
            "category" -> {
                // position indexes the adapter's current list, so it must match the list set in
                // initObservers; the cast assumes every item there is a CategoryModel.
                val item = viewModel.adapter.list[position] as CategoryModel
                params.add(item.id.toString())
                params.add(item.name)

                requireContext().navigateFromView(binding.root, "services", "app.vivo.care.services", params)
            }

            "service" -> {
                val item = viewModel.adapterServices.list[position] as ServiceModel
                params.add(item.id.toString())
                requireContext().navigateFromView(binding.root, "serviceDetails", "app.vivo.care.service.details", params)
            }

            else -> return
        }
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.categoryList.adapter = viewModel.adapter
        binding.productList.adapter = viewModel.adapterServices

        viewModel.adapter.setClickable(false)
        viewModel.adapterServices.setClickable(false)

        viewModel.adapter.setItemCallback(this)
        viewModel.adapterServices.setItemCallback(this)

        viewModel.callHome()
    }

    override fun initObservers() {
        super.initObservers()
        // launchWhenStarted pauses collection while the fragment is stopped. Because homeState is
        // a StateFlow, restarting delivers its latest value again, so a stored Success rebinds the
        // slider and both lists.
        lifecycleScope.launchWhenStarted {
            viewModel.homeState.collect {
                // handleAction receives every state, including Idle and failures; only Success
                // is handled further below.
                handleAction(it)
                when (it) {
                    is Resource.Success -> {
                        hideLoading()
                        // Bind Slider
                        bindSliders(it.data.slider)

                        // Bind Categories
                        viewModel.adapter.setList(it.data.categories)

                        // Bind Recent Services
                        viewModel.adapterServices.setList(it.data.services)

                        viewModel.notifyAllProperties()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        // The adapters live in the view model: where initViews gave them to this fragment's lists,
        // both sides let go, so the view model keeps neither this fragment nor its views
        if (viewModel.adapter.itemCallback === this) {
            binding.categoryList.adapter = null
            binding.productList.adapter = null
            viewModel.adapter.itemCallback = null
            viewModel.adapterServices.itemCallback = null
        }
        super.onDestroy()
    }

    private fun bindSliders(sliders: ArrayList<SliderModel>) {
        // Each Success builds a new SliderAdapter and replaces the pager's previous one.
        val adapter = SliderAdapter(sliders)
        binding.pager.adapter = adapter
    }
}
