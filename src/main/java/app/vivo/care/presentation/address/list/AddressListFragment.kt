/*
 * Shows the user's saved addresses in a list whose adapter belongs to the view model, so the rows
 * outlive this fragment's view. A row action arrives in onItemAction. It either opens the
 * add-address screen with the address id, or asks for confirmation before the view model deletes
 * the selected row. Changes flow back three ways: a fragment result under "bundle" updates or
 * inserts one address, addressResponses fills the list, and actionFlow removes the selected row
 * after a successful delete.
 */
package app.vivo.care.presentation.address.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.vivo.care.R
import app.vivo.care.domain.address.list.AddressModel
import app.vivo.care.presentation.address.list.viewModel.AddressListViewModel
import addresslist.HiltAddressListFragment
import app.base.ItemCallback
import app.ui.binding.AddressListBinding
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import extensions.navigateFromView
import resource.Resource

class AddressListFragment : HiltAddressListFragment<AddressListBinding>(), ItemCallback {
    private val TAG = "AddressListFragment"
    private val viewModel: AddressListViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_list
    }


    override fun onItemAction(type: Any, position: Int, constant: String) {
        // Position and mode are stored before branching so that deleteAddress and
        // removeSelectedAddress later act on this row; any other constant still sets them but does
        // nothing more.
        viewModel.adapter.selectedPosition = position
        viewModel.adapter.setMode(constant)
        when(constant) {
            "edit" -> {
                val params: MutableList<String> = ArrayList()
                // The address id travels as the only navigation parameter; type must be an
                // AddressModel or this cast throws.
                params.add((type as AddressModel).id.toString())
                requireContext().navigateFromView(requireView(),
                    "addAddress", "app.vivo.care.add.address", params)
            }
            "delete" -> {
                // Nothing is deleted unless the user picks yes; no only closes the dialog.
                AlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.delete))
                    .setMessage(getString(R.string.are_you_sure_you_want_to_delete_address))
                    .setPositiveButton(getString(R.string.yes)){ _: DialogInterface, _: Int ->
                        viewModel.deleteAddress()
                    }
                    .setNegativeButton(getString(R.string.no)){_: DialogInterface, _: Int ->

                    }
                    .show()
            }

        }
    }

    override fun initListeners() {
        binding.viewModel = viewModel
        // Using the view model's adapter keeps the loaded rows when the view is recreated.
        binding.addressList.adapter = viewModel.adapter
        viewModel.adapter.submitAction = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results without an "address" entry are ignored, and a missing "update" key counts as an
        // update rather than an insert.
        setFragmentResultListener("bundle"){
                requestKey, bundle ->
            if(bundle.containsKey("address")) {
                // "update" set to false marks a newly created address
                if(!bundle.containsKey("update") || bundle.getBoolean("update")){
                    viewModel.adapter.updateAddress(bundle.getSerializable("address") as AddressModel)
                }else{
                    viewModel.adapter.addAddress(bundle.getSerializable("address") as AddressModel)
                }
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        // launchWhenStarted suspends collection while the fragment is below STARTED, so the
        // adapter changes only while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.addressResponses.collect {
                handleAction(it)
                if(it is Resource.Success){
                    hideLoading()
                    viewModel.adapter.addAddresses(it.data.addressModelList)
                    // The adapter keeps the list, so a collector of a new view must not add it again
                    viewModel.addressResponses.value = Resource.Idle
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect {
                handleAction(it)
                if(it is Resource.Success){
                    hideLoading()
                    viewModel.adapter.removeSelectedAddress()
                    // A StateFlow hands its current value to each new collector: one delete removes one row
                    viewModel.actionFlow.value = Resource.Idle
                }
            }
        }
    }


}
