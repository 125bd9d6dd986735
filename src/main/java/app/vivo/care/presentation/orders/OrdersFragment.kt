package app.vivo.care.presentation.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.domain.orders.Order
import app.vivo.care.presentation.orders.viewModel.OrdersViewModel
import extensions.navigateFromView
import resource.Resource
import kotlinx.coroutines.flow.collect
import orders.HiltOrdersBindingFragment
import app.base.ItemCallback
import app.ui.binding.OrdersBinding

class OrdersFragment : HiltOrdersBindingFragment<OrdersBinding>(), ItemCallback {
    val viewModel: OrdersViewModel by viewModels()
    override fun getLayoutId() = R.layout.fragment_orders

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when a result arrives under the "bundle" key. Only a result that contains the
        // "cancel" key removes the selected order from the list.
        setFragmentResultListener("bundle") { requestKey, bundle ->
            if(bundle.containsKey("cancel")) {
                viewModel.ordersList.removeSelectedOrder()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onItemAction(type: Any, position: Int, constant: String) {

        // This cast assumes the adapter reports only Order items; any other type throws
        // ClassCastException.
        val order = type as Order
        val param = ArrayList<String>()
        // The order id is the only navigation argument, passed as a string.
        param.add(order.id.toString())
        // Marks the tapped row before leaving, so a cancel reported on return removes it.
        viewModel.ordersList.setSelectedPosition(position)
        requireContext().navigateFromView(
            requireView(),
            "orderDetails",
            "app.vivo.care.order.details",
            param, false
        )
    }

    override fun initListeners() {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = viewModel.ordersList
        viewModel.ordersList.setSubmitAction(this)
        // load the next page once the list is scrolled to the bottom
        binding.recyclerView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!binding.recyclerView.canScrollVertically(1)) {
                viewModel.callService()
            }
        })
    }

    override fun initObservers() {
        super.initObservers()
        // Collection runs only while the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.ordersState.collect {
                handleAction(it)
                // handleAction receives every state, but only Success hides the loader and passes
                // the data on.
                if (it is Resource.Success) {
                    hideLoading()
                    viewModel.onOrdersLoaded(it.data)
                }
            }
        }
    }

}
