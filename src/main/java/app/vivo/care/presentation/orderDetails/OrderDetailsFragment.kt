/*
 * Shows one order's details. It reads an "id" argument, asks the view model to load that order,
 * and collects two view-model flows while the fragment is started. Loaded details go to the view
 * model for the item list. A successful action marks the order cancelled, shows its status message
 * and navigates back. On destroy, the action flow is reset and, if the order was cancelled, a
 * "cancel" flag is sent under the "bundle" result key.
 */
package app.vivo.care.presentation.orderDetails

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vivo.care.R
import app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel
import app.di.HiltFragment
import app.base.QuantityCallback
import app.ui.binding.OrderDetailsBinding
import utils.DialogHelper
import resource.Resource

class OrderDetailsFragment : HiltFragment<OrderDetailsBinding>(), QuantityCallback {

    private val TAG = "OrderDetailsFragment"
    private val viewModel: OrderDetailsViewModel by viewModels()
    private var cancelled: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Setting Idle keeps a finished Success from being handled again by a later collector of
        // this flow.
        viewModel.actionFlow.value = Resource.Idle
        if (cancelled) {
            val bundle = Bundle()
            bundle.putSerializable("cancel", cancelled)
            setFragmentResult("bundle", bundle)
        }
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.fragment_order_details

    override fun initViews() {
        binding.viewModel = viewModel
        binding.itemList.adapter = viewModel.itemsAdapter

        val id = if (requireArguments().containsKey("id"))
            requireArguments().getString("id")
        else null

        if (id != null) {
            // toInt throws NumberFormatException for a non-numeric id such as "12a".
            val orderId = id.toInt()
            viewModel.callService(orderId)
        }
        viewModel.itemsAdapter.setSubmitAction(this)
    }

    override fun initObservers() {
        super.initObservers()
        lifecycleScope.launchWhenStarted {
            viewModel.orderDetailsState.collect {
                handleAction(it)
                // handleAction receives every state, but only Success hands its data to the view
                // model.
                if (it is Resource.Success) {
                    viewModel.onOrderDetailsLoaded(it.data)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect {
                handleAction(it)
                if (it is Resource.Success) {
                    // Read in onDestroy to decide whether the cancellation result is sent.
                    cancelled = true
                    DialogHelper.showMessage(requireActivity(), it.data.statusMessage)
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onQuantityChanged(
        type: Any,
        position: Int,
        quantity: Int,
        constant: String
    ) {
        // The type argument is ignored; only the adapter's state changes.
        viewModel.itemsAdapter.apply {
            setQuantity(quantity)
            setHighlightedPosition(position)
            setPendingAction(constant)
        }
    }

}
