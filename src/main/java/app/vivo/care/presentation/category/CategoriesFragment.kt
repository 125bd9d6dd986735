/*
 * Shows a list of categories and an image slider built from the home view model's state, and opens
 * a services screen when a category is tapped. initListeners binds the view model's adapter to the
 * list and requests categories, and initObservers collects homeState while the fragment is
 * started. The nested collector passes each emission to handleAction, then on success fills both
 * adapters. Taps come back through onItemAction with the tapped position.
 */
package app.vivo.care.presentation.category

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.ItemCallback
import app.vivo.care.R
import app.vivo.care.domain.home.entity.CategoryModel
import app.vivo.care.domain.home.entity.HomeResponse
import app.vivo.care.domain.home.entity.SliderModel
import app.vivo.care.presentation.home.viewModel.HomeViewModel
import category.HiltCategoriesFragment
import app.ui.binding.CategoriesBinding as FragmentCategoriesBinding
import extensions.navigateFromView
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import homeadapters.SliderAdapter
import java.util.ArrayList

class CategoriesFragment: HiltCategoriesFragment<FragmentCategoriesBinding>(), ItemCallback {

    private val tag = "CategoriesFragment"
    val viewModel : HomeViewModel by viewModels()


    override fun getLayoutId(): Int = R.layout.fragment_categories

    override fun initListeners() {
            binding.viewModel = viewModel
            binding.categoriesList.adapter = viewModel.adapter
            // Registering the fragment as the callback is what routes item taps to onItemAction.
            viewModel.adapter.setItemCallback(this)
                viewModel.callCategories()
            }

    override fun initObservers() {
        super.initObservers()
        // launchWhenStarted suspends collection while the lifecycle is below STARTED, so binding
        // updates run only while the view is started.
        lifecycleScope.launchWhenStarted {
            viewModel.homeState.collect(HomeResponseCollector(this@CategoriesFragment))

        }
    }

    class HomeResponseCollector(private val  fragment : CategoriesFragment) : FlowCollector<Resource<HomeResponse>> {
        override suspend fun emit(value: Resource<HomeResponse>) {
            fragment.handleAction(value)
            when (value) {
                is Resource.Success -> {
                    fragment.hideLoading()
                    fragment.setupSliderAdapter(value.data.slider)
                    fragment.viewModel.adapter.setCategories(value.data.categories)
                    // Each category item takes half of the list's height
                    fragment.viewModel.adapter.setItemHeight(fragment.binding.categoriesList.height/2)
                    // A full refresh is used because the categories and the item height change
                    // together.
                    fragment.viewModel.adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }

    }



    private fun setupSliderAdapter(list : ArrayList<SliderModel>) {
        val adapter= SliderAdapter(list)
        binding.pager.adapter= adapter
    }


    override fun onItemAction(type: Any, position: Int, constant: String) {
        when (constant) {
            "category" -> {
                // The position indexes the adapter's list, and the cast throws if that entry is
                // not a CategoryModel.
                val category = viewModel.adapter.list[position] as CategoryModel
                // The id goes first and the name second, so the services screen receives them in
                // that order.
                val categoryData = ArrayList<String>()
                categoryData.add(category.id.toString())
                categoryData.add(category.name)
                requireContext().navigateFromView(binding.root, "services", "app.vivo.care.services", categoryData)
            }
        }
    }

}
