/*
 * Shows the shopping cart and turns quantity taps into server calls through CartViewModel.
 * initViews binds the view model and its adapter and makes the fragment the adapter's quantity
 * callback. onQuantityChanged stores the tapped group, item and action on the adapter, then asks
 * the view model to update or delete. Two collectors handle the results: a loaded cart refills the
 * adapter and recalculates the total, and a confirmed action shows the server message and applies
 * the stored action.
 */
package app.vivo.care.presentation.cart

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.presentation.activity.HomeActivity
import app.base.QuantityCallback
import app.ui.binding.CartBindingBase
import utils.DialogHelper
import resource.Resource
import app.di.HiltFragment

class CartFragment :HiltFragment<CartBindingBase>(), QuantityCallback {
    private val tag="CartFragment"
    override fun getLayoutId() = R.layout.fragment_cart
    val viewModel: CartViewModel by viewModels()
    override fun initViews(){
        binding.cart = viewModel
        binding.itemList.adapter = viewModel.adapter
        viewModel.adapter.setQuantityCallback(this)
    }
    override fun initObservers() {
        super.initObservers()
        viewModel.stringEvent.observe(this) { event ->
            when (event) {
                "clear_cart" -> {
                    (requireActivity() as HomeActivity).setCartBadgeVisible(false)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.cartFlow.collect {
                handleAction(it)
                if (it is Resource.Success) {
                  viewModel.adapter.setShoppingCart(it.data.shoppingCart)
                    viewModel.reCalculateTotal()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect {
                Log.d(tag, "setupObservers: herere $it")
                handleAction(it)
                if (it is Resource.Success) {
                    DialogHelper.showMessage(requireActivity(), it.data.statusMessage)
                    viewModel.applyCartAction()
                }
            }
        }
    }
    override fun onPause() {
        // Resetting to Idle stops a Success still held in actionFlow from being shown and applied
        // a second time when collection resumes.
        viewModel.actionFlow.value = Resource.Idle
        super.onPause()
    }

    override fun onQuantityChanged(type: Any, positionItem: Int, positionCart: Int, constant: String) {
        // The indices and action must be stored before any request, because applyCartAction reads
        // them back once the server answers.
        viewModel.adapter.setGroupIndex(positionCart)
        viewModel.adapter.setItemIndex(positionItem)
        viewModel.adapter.setAction(constant)
        val qty = viewModel.adapter.list[positionCart].items[positionItem].qty
        when(constant){
            "delete"->{
                viewModel.delete()
            }
            "add"->{
                viewModel.cartUpdate(qty+1)
            }
            "minus"->{
                // The guard keeps the quantity from going below zero; for example, qty 1 sends 0,
                // but qty 0 sends nothing.
                if(qty>0){
                    viewModel.cartUpdate(qty-1)
                }
            }
        }
    }
}
