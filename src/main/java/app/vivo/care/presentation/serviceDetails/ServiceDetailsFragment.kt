/*
 * Shows a service's details and its options, and lets the user change option quantities and add
 * options to the cart. initViews wires the view model and its adapter and loads details when an
 * "id" argument is present. Adapter events arrive in onItemAction and are forwarded to the view
 * model. Two collectors in initObservers react to the results: loaded details set the adapter's
 * view mode and contents, and a successful cart action refreshes the option and shows the cart
 * badge.
 */
package app.vivo.care.presentation.serviceDetails

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.domain.service.details.OptionModel
import app.vivo.care.presentation.activity.HomeActivity
import app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel
import app.di.HiltFragment
import app.base.ItemCallback
import app.ui.binding.ServiceDetailsBinding
import kotlinx.coroutines.launch
import resource.Resource
import utils.DialogHelper.showErrorMessage
import utils.DialogHelper.showSuccessMessage

class ServiceDetailsFragment : HiltFragment<ServiceDetailsBinding>(), ItemCallback {
    val vm: ServiceDetailsViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_details
    }

    override fun initViews() {
        binding.vm = vm
        binding.timesRecyclerView.adapter = vm.adapter
        // Registering this fragment routes every adapter event to onItemAction.
        vm.adapter.setActionListener(this)
        if (arguments != null && arguments?.containsKey("id") == true) {
            Log.d(logTag, "setBindingVariables: ${arguments?.getInt("id")}")
            // The key check keeps a missing id from being read as getInt's default of 0.
            arguments?.getInt("id")?.let { vm.callService(it) }
        }
    }

    override fun onItemAction(
        type: Any,
        position: Int,
        constant: String,
    ) {
        Log.d(logTag, "submit: here")
        val optionModel = type as OptionModel
        // Selection is recorded before the branch, so it is updated even for a constant that
        // matches no case.
        vm.setSelectedPosition(position)
        vm.setSelectedOption(optionModel.id)
        when (constant) {
            "add" -> {
                vm.selectQuantity(optionModel, optionModel.qty + 1)
            }
            "minus" -> {
                // Stops the quantity below zero: 3 becomes 2, but 0 stays 0.
                if (optionModel.qty > 0) {
                    vm.selectQuantity(optionModel, optionModel.qty - 1)
                }
            }
            "add_to_cart" -> {
                try {
                    // The required input depends on how the service is measured
                    when (vm.adapter.viewMode) {
                        "m2" -> {
                            // A null m2 skips the whole block, so neither an add nor an error
                            // happens; 2.5 adds the option, 0 shows the error.
                            optionModel.m2?.toDouble()?.let {
                                if (it > 0.0) {
                                    vm.addToCart(optionModel)
                                } else {
                                    showErrorMessage(
                                        requireContext(),
                                        getString(R.string.please_fill_valid_number),
                                    )
                                }
                            }
                        }
                        "l_w_calculate_m2" -> {
                            // Only emptiness is checked here, not whether L and W hold numbers.
                            if (optionModel.L.isNotEmpty() && optionModel.W.isNotEmpty()) {
                                vm.addToCart(optionModel)
                            } else {
                                showErrorMessage(
                                    requireContext(),
                                    getString(R.string.please_fill_valid_number),
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from either branch ends in the same invalid-number message.
                    e.printStackTrace()
                    showErrorMessage(requireContext(), getString(R.string.please_fill_valid_number))
                }
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        lifecycleScope.launch {
            vm.detailsFlow.collect {
                handleAction(it)
                if (it is Resource.Success) {
                    hideLoading()
                    // The view mode is set before setDetails, so the adapter has its mode when the
                    // new details arrive.
                    vm.adapter.setViewMode(it.data.serviceType)
                    vm.setDetails(it.data)
                }
            }
        }
        lifecycleScope.launch {
            vm.actionFlow.collect {
                Log.d(logTag, "setupObservers: herere $it")
                handleAction(it)
                if (it is Resource.Success) {
                    showSuccessMessage(requireActivity(), it.data.statusMessage)
                    // The host activity must be a HomeActivity, or the cast on the next line
                    // throws.
                    vm.updateOption()
                    (requireActivity() as HomeActivity).setCartBadgeVisible(true)
                }
            }
        }
    }

    private val logTag = "ServicesFragment"
}
