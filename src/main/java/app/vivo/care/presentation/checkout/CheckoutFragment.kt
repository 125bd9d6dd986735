/*
 * Runs a checkout screen where the user picks an address, a date and a time slot, then places an
 * order and, for card payments, hands off to PayActivity. The fragment binds the two pickers held
 * by CheckoutViewModel to lists and passes each choice back to the view model. The view model
 * validates the choices and emits results on flows that the fragment collects. Every collected
 * result goes to handleAction first; only success cases then update the view model or move the
 * user on. New or edited addresses arrive as fragment results under the "bundle" key.
 */
package app.vivo.care.presentation.checkout

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.vivo.care.R
import app.vivo.care.domain.address.list.AddressModel
import app.di.HiltFragment
import app.ui.binding.CheckoutBinding
import app.base.ItemCallback
import com.paymob.acceptsdk.PayActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import utils.DialogHelper.showAlertDialog
import utils.DialogHelper.showDialog
import extensions.navigateFromView
import extensions.showWarningToast
import kotlinx.coroutines.launch
import resource.Resource

class CheckoutFragment : HiltFragment<CheckoutBinding>(), ItemCallback {

    override fun getLayoutId() = R.layout.fragment_checkout

    val viewModel: CheckoutViewModel by viewModels()

    private val emptyValue = ""
    private val logTag = "CheckoutFragment"
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts. Any
     * result code other than the success code, including a cancel, shows a generic error toast and
     * keeps the user on checkout.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d(logTag, "HERERE: ${result.resultCode}")
        val data = result.data
        // Result code 6 is reported by the payment screen when the payment went through
        if (result.resultCode == 6) {
            navigateToOrders()
        } else {
            requireContext().showWarningToast(getString(R.string.some_error))
        }
    }

    /**
     * Both pickers report here, and constant tells them apart; any other constant is ignored. A
     * time slot can't be chosen before a date, because slots belong to selected_date. In that case
     * a dialog is shown and the slot selection is left as it was.
     */
    override fun onItemAction(type: Any, position: Int, constant: String) {
        if (constant == "address") {
            viewModel.addressPicker.selectAddress(position)
            binding.itemsList.smoothScrollToPosition(position)
            // Picking an address both selects it and confirms it straight away; there is no
            // separate confirm step.
            viewModel.confirmAddress()
        } else if (constant == "time") {
            if (viewModel.validateRequest.selected_date.isEmpty()) {
                requireContext().showDialog(getString(R.string.please_select_date))
                return
            }
            viewModel.timeSlotPicker.select(position)
            viewModel.validateDateTime()
        }
    }

    override fun initViews() {

        binding.setViewModel(viewModel)
        // Sets today as the minimum date so past days can't be picked.
        binding.calendarView.state().edit()
            .setMinimumDate(CalendarDay.today())
            .commit()

        binding.itemsList.setAdapter(viewModel.addressPicker)
        binding.slotsList.setAdapter(viewModel.timeSlotPicker)

        // Time slots are laid out three per row.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.slotsList.setLayoutManager(layoutManager)

        binding.calendarView.setBackgroundResource(R.drawable.bg_rounded_primary)
        binding.calendarView.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(
                widget: MaterialCalendarView,
                date: CalendarDay,
                selected: Boolean
            ) {
                // Zero-pads month and day to build a year-month-day string; for example, month 3
                // and day 7 become "03" and "07", while 11 stays "11".
                val formattedMonth = if (date.month < 10) "0${date.month}" else "${date.month}"
                val formattedDay = if (date.day < 10) "0${date.day}" else "${date.day}"
                val fullDateString = "${date.year}-$formattedMonth-$formattedDay"
                // The date is copied into both requests. The slot id is cleared because a slot
                // picked for the previous date no longer applies. fetchTimeSlots then loads slots
                // for the new date.
                viewModel.validateRequest.selected_date = fullDateString
                viewModel.checkoutRequest.selected_date =
                    viewModel.validateRequest.selected_date
                viewModel.checkoutRequest.timeSlot_id = ""
                Log.d(logTag, "onDateSelected: ${viewModel.validateRequest.selected_date}")
                viewModel.fetchTimeSlots()
            }

        })

        viewModel.addressPicker.setCallback(this)
        viewModel.timeSlotPicker.setCallback(this)

        // The subtotal comes in as a string under "total"; if it is absent, the view model keeps
        // its current value.
        if (requireArguments().containsKey("total"))
            viewModel.subtotal.set(requireArguments().getString("total"))

        viewModel.stringEvent.observe(this) {
            if (it == "add_address")
                requireContext().navigateFromView(
                    requireView(),
                    "addAddress",
                    "app.vivo.care.add.address",
                    arrayListOf("0")
                )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only bundles that carry "address" are handled. When "update" is present and false, the
        // address is new: it is appended and hasAddresses is set. If it is now the only address,
        // it is also selected and confirmed. A missing or true "update" replaces an existing
        // address instead.
        setFragmentResultListener("bundle") { _, bundle ->
            when {
                bundle.containsKey("address") -> {
                    if (bundle.containsKey("update") && !bundle.getBoolean("update")) {
                        viewModel.addressPicker.addAddress(bundle.getSerializable("address") as AddressModel)
                        viewModel.hasAddresses.set(true)
                        if (viewModel.addressPicker.addresses.size == 1) {
                            viewModel.addressPicker.selectAddress(0)
                            viewModel.confirmAddress()
                        }
                    } else
                        viewModel.addressPicker.updateAddress(bundle.getSerializable("address") as AddressModel)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObservers() {
        super.initObservers()
        // Each flow is collected in its own launch, so a flow that never completes does not hold
        // back the others.
        lifecycleScope.launch {
            viewModel.infoResult.collect { result ->
                handleAction(result)
                when (result) {
                    is Resource.Success -> {
                        hideLoading()
                        viewModel.setData(result.data)
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            viewModel.timeSlotsResult.collect { result ->
                handleAction(result)
                when (result) {
                    is Resource.Success -> {
                        hideLoading()
                        viewModel.setTimeSlots(result.data.timeSlots)
                    }

                    is Resource.Error -> {
                        requireContext().showDialog(result.message)
                    }

                    else -> {}
                }
            }
        }

        // Carries the result of validateDateTime. The slot picked in the list is committed with
        // selectTimeSlot only after validation succeeds.
        lifecycleScope.launch {
            viewModel.actionFlow.collect { result ->
                handleAction(result)
                when (result) {
                    is Resource.Success -> {
                        hideLoading()
                        viewModel.selectTimeSlot(viewModel.timeSlotPicker.selectedSlot)
                    }

                    is Resource.Error -> {
                        requireContext().showDialog(result.message)
                    }

                    else -> {}
                }
            }
        }

        // On a placed order, the cart is cleared before the payment method is checked. Credit card
        // orders then open the payment screen with the returned key; every other method goes
        // straight to the orders screen.
        lifecycleScope.launch {
            viewModel.paymentResult.collect { result ->
                handleAction(result)
                when (result) {
                    is Resource.Success -> {
                        hideLoading()
                        viewModel.clearCart()
                        requireActivity().showAlertDialog(result.data.statusMessage)
                        requireContext().showDialog(result.data.statusMessage)

                        if (viewModel.checkoutRequest.payment_method == "credit_card") {
                            launchPayment(paymentKey = result.data.paymentKey)
                        } else {
                            navigateToOrders()
                        }
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * The key, a fixed title, save-card options turned off and the user's stored language are
     * passed to PayActivity. Its outcome is handled by paymentLauncher.
     */
    fun launchPayment(paymentKey: String) {

        val data = Intent(
            requireContext(),
            PayActivity::class.java
        ).apply {
            putExtra("payment_key", paymentKey)
            putExtra("three_d_secure_activity_title", "Verification")
            putExtra("save_card_default", false)
            putExtra("show_save_card", false)
            putExtra("language", viewModel.userLocalUseCase.get("language"))
        }
        paymentLauncher.launch(data)
    }

    /**
     * Opens the orders screen with homeFragment as the popUpTo target, used both after a non-card
     * order and after a successful card payment.
     */
    fun navigateToOrders() {
        requireContext().navigateFromView(
            requireView(),
            "orders",
            "app.vivo.care.orders",
            popUpTo = R.id.homeFragment
        )
    }

}
