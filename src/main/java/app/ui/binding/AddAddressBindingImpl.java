/*
 * Keeps the add-address form and its view model in step in both directions. Changes are recorded
 * as bits in dirtyFlags by setViewModel, by observable callbacks that onFieldChange dispatches, or
 * by invalidateAll. executeBindings takes and clears those bits under the lock, then writes the
 * request's five strings into the edit texts and picks a drawable for errorText. In the other
 * direction, the watchers copy edits back into the request, and the ClickHandler listeners pass
 * their source ids to onClick, which forwards to the view model. The constructor must finish all
 * view lookups before invalidateAll schedules the first full pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;

import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.vivo.care.R;
import app.vivo.care.domain.address.add.AddressRequest;
import app.vivo.care.presentation.address.add.AddAddressViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the add-address form. The five edit texts feed the view model's AddressRequest, four click
 * ids route to onClick, and errorText's background follows the rtl flag.
 */
public class AddAddressBindingImpl extends AddAddressBinding implements ClickHandler.ClickCallback {

    /**
     * Only ids listed here are looked up by id. mapBindings fills every other slot of the bindings
     * array without this map.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapView is index 11 of the 12-entry bindings array and is cast to FragmentContainerView
        // in the super call. Index 5 is a separate view kept in the mapView field.
        viewIdMap.put(R.id.mapView, 11);
    }

    /**
     * Root of the layout, taken from slot 0. Its tag is cleared like the others, but nothing else
     * is done with it.
     */
    private final NestedScrollView scrollView;
    private final AppCompatEditText addressNameEdit;
    /**
     * Held as a plain View because the only call made on it is setOnClickListener. Its click
     * reaches onClick with source id 3.
     */
    private final View mapView;
    private final AppCompatEditText addressEdit;
    private final AppCompatEditText streetEdit;
    private final AppCompatEditText buildingEdit;
    private final AppCompatEditText apartmentEdit;
    /**
     * Each listener is a ClickHandler built in the constructor around this binding. It calls
     * onClick with its source id: 1 for city, 2 for distinct, 3 for add address and 4 for save.
     */
    private final android.view.View.OnClickListener cityListener;
    private final android.view.View.OnClickListener distinctListener;
    private final android.view.View.OnClickListener saveListener;
    private final android.view.View.OnClickListener addAddressListener;
    /**
     * Each watcher copies its field into the current view model's request at event time. With no
     * view model or no request, the edit is dropped.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the whole current text, so each change event copies the full
            // field into the request, not just the edited part.
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressNameEdit);
            // Reading the field once into a local means the null check and the setter call see the
            // same view model, even if setViewModel replaces it in between.
            AddAddressViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                AddressRequest addressRequest = viewModel1.getAddressRequest();
                if (addressRequest != null) {
                    addressRequest.setAddress_name(name);
                }
            }
        }
    };
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            AddAddressViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                AddressRequest addressRequest = viewModel1.getAddressRequest();
                if (addressRequest != null) {
                    // Writes into the same request object that executeBindings reads.
                    // TextViewBindingAdapter.setText skips text that is already equal, so the
                    // round trip back into the edit text does not loop.
                    addressRequest.setAddress(address);
                }
            }
        }
    };
    private InverseBindingListener streetWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String street = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetEdit);
            AddAddressViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                AddressRequest addressRequest = viewModel1.getAddressRequest();
                if (addressRequest != null) {
                    addressRequest.setStreet(street);
                }
            }
        }
    };
    private InverseBindingListener buildingWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String building = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(buildingEdit);
            AddAddressViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                AddressRequest addressRequest = viewModel1.getAddressRequest();
                if (addressRequest != null) {
                    addressRequest.setBuilding(building);
                }
            }
        }
    };
    private InverseBindingListener apartmentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String apartment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(apartmentEdit);
            AddAddressViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                AddressRequest addressRequest = viewModel1.getAddressRequest();
                if (addressRequest != null) {
                    addressRequest.setApartment(apartment);
                }
            }
        }
    };
    /**
     * Bits: 0x1 rtl flag, 0x2 view model, 0x4 view model field 10, 0x8 forced rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 12-slot array, indexes 0 through 11, which the
     * private constructor then casts by position.
     */
    public AddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private AddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, used for the rtl flag and the view model. These
        // slot numbers must match the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[4]
                , (FragmentContainerView) bindings[11]
                , (MaterialButton) bindings[10]
                , (AppCompatTextView) bindings[1]
        );
        // These views are already held in fields, so their lookup tags are cleared.
        this.edtCity.setTag(null);
        this.edtDistrict.setTag(null);
        this.saveButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.addressNameEdit = (AppCompatEditText) bindings[2];
        this.addressNameEdit.setTag(null);
        this.mapView = (View) bindings[5];
        this.mapView.setTag(null);
        this.addressEdit = (AppCompatEditText) bindings[6];
        this.addressEdit.setTag(null);
        this.streetEdit = (AppCompatEditText) bindings[7];
        this.streetEdit.setTag(null);
        this.buildingEdit = (AppCompatEditText) bindings[8];
        this.buildingEdit.setTag(null);
        this.apartmentEdit = (AppCompatEditText) bindings[9];
        this.apartmentEdit.setTag(null);
        this.errorText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        cityListener = new ClickHandler(this, 1);
        distinctListener = new ClickHandler(this, 2);
        saveListener = new ClickHandler(this, 4);
        // Source ids 3 and 4 are not in declaration order. onClick maps 3 to add_address and 4 to
        // validateAndSubmit, so the ids here and the cases there must change together.
        addAddressListener = new ClickHandler(this, 3);

        // Replaces the initial -1 with 0x8 alone. That single bit passes both the 0xe and 0xb
        // masks, so the first pass attaches listeners, loads the texts and sets the background.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds this lock, so bits set by callbacks are not
        // lost while executeBindings swaps the value to zero.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the change needs a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeRtl((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((AddAddressViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRtl(ObservableBoolean rtl, int fieldId) {
        // An ObservableBoolean change arrives with fieldId 0, so any set on the flag marks 0x1.
        // Bit 0x1 alone redraws only the background.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 sets 0x2, which reloads both the texts and the background. Field 10 sets 0x4, which
     * reloads the five texts only (mask 0xe) and not the background (mask 0xb).
     */
    private boolean onChangeViewModel(app.vivo.care.presentation.address.add.AddAddressViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids other than 0 and 10 return false, so those view model notifications
        // schedule nothing.
        return false;
    }

    @Override
    public void setViewModel(AddAddressViewModel viewModel) {
        // Slot 1 here matches the case that onFieldChange sends to onChangeViewModel.
        updateRegistration(1, viewModel);
        // The field is assigned before the dirty bit is set, so the next pass, the watchers and
        // the click cases all read the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 13 is the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void invalidateAll() {
        // Assigning instead of OR-ing drops other pending bits. Nothing is lost, because 0x8
        // covers every block in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Every case reads viewModel at click time, so a click with no view model set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                AddAddressViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // The action strings are passed as spelled and must match what sendAction
                    // expects.
                    viewModel.sendAction("city");
                }
                break;
            }
            case 2: {
                AddAddressViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.sendAction("distinct");
                }
                break;
            }
            // Id 3 belongs to addAddressListener, which is attached to mapView, not to a button.
            case 3: {
                AddAddressViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.sendAction("add_address");
                }
                break;
            }
            case 4: {
                AddAddressViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // Save hands the clicked view to validateAndSubmit instead of sending an
                    // action string.
                    viewModel.validateAndSubmit(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside one lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being cleared unseen.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: an rtl toggle alone gives dirtyFlag 0x1. It passes 0xb but not 0xe, so only the
        // background is redone. A field-10 change gives 0x4, which passes 0xe only, so only the
        // five texts are rewritten.
        String viewModelAddressRequestAddressName = null;
        String viewModelAddressRequestAddress = null;
        String viewModelAddressRequestApartment = null;
        String viewModelAddressRequestStreet = null;
        String viewModelAddressRequestBuilding = null;
        ObservableBoolean viewModelRtlFlag = null;
        Drawable errorTextBackground = null;
        AddAddressViewModel viewModel1 = this.viewModel;
        AddressRequest viewModelAddressRequest = null;
        boolean viewModelRtl = false;

        // 0xf is any of the four bits.
        if ((dirtyFlag & 0xf) != 0) {


            // 0xe (view model, field 10, rebind) reloads the five request fields. A null request
            // leaves them all null.
            if ((dirtyFlag & 0xe) != 0) {
                // read ViewModel.addressRequest
                viewModelAddressRequest = (viewModel1 != null) ? viewModel1.getAddressRequest() : null;


                if (viewModelAddressRequest != null) {
                    // read ViewModel.addressRequest.addressName
                    viewModelAddressRequestAddressName = viewModelAddressRequest.getAddress_name();
                    // read ViewModel.addressRequest.address
                    viewModelAddressRequestAddress = viewModelAddressRequest.getAddress();
                    // read ViewModel.addressRequest.apartment
                    viewModelAddressRequestApartment = viewModelAddressRequest.getApartment();
                    // read ViewModel.addressRequest.street
                    viewModelAddressRequestStreet = viewModelAddressRequest.getStreet();
                    // read ViewModel.addressRequest.building
                    viewModelAddressRequestBuilding = viewModelAddressRequest.getBuilding();
                }
            }
            // 0xb (rtl flag, view model, rebind) recomputes the background. A field-10 change
            // alone does not.
            if ((dirtyFlag & 0xb) != 0) {


                // read ViewModel.rtl
                viewModelRtlFlag = (viewModel1 != null) ? viewModel1.getRtl() : null;
                // Slot 0 matches onChangeRtl in onFieldChange and follows the current view
                // model's rtl flag, or null.
                updateRegistration(0, viewModelRtlFlag);
                // read ViewModel.rtl.get()
                viewModelRtl = (viewModelRtlFlag != null) ? viewModelRtlFlag.get() : false;
                if ((dirtyFlag & 0xb) != 0) {
                    if (viewModelRtl) {
                        dirtyFlag |= 0x20L;
                    } else {
                        dirtyFlag |= 0x10L;
                    }
                }
                // read ViewModel.rtl.get() ? border_bottom_left_gradient : border_bottom_right_gradient
                errorTextBackground = AppCompatResources.getDrawable(this.errorText.getContext(), viewModelRtl ? R.drawable.border_bottom_left_gradient : R.drawable.border_bottom_right_gradient);
            }
        }
        // Listeners and watchers are attached only on a forced rebind (0x8), which the constructor
        // triggers. A later setViewModel does not reattach them. They still work because they read
        // viewModel when they fire.
        if ((dirtyFlag & 0x8L) != 0) {

            this.edtCity.setOnClickListener(cityListener);
            this.edtDistrict.setOnClickListener(distinctListener);
            this.saveButton.setOnClickListener(saveListener);
            // setTextWatcher is given null before, on and after callbacks, so the only thing left
            // is the inverse listener, which runs on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressNameEdit, null, null, null, nameWatcher);
            this.mapView.setOnClickListener(addAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetEdit, null, null, null, streetWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buildingEdit, null, null, null, buildingWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.apartmentEdit, null, null, null, apartmentWatcher);
        }
        // This block runs after the watchers are attached. On the first pass each setText
        // therefore fires its watcher, which writes the same value back into the request.
        if ((dirtyFlag & 0xe) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameEdit, viewModelAddressRequestAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressRequestAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetEdit, viewModelAddressRequestStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingEdit, viewModelAddressRequestBuilding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentEdit, viewModelAddressRequestApartment);
        }
        if ((dirtyFlag & 0xb) != 0) {

            // Uses the same 0xb mask as the block that resolved errorTextBackground, so only a
            // freshly chosen drawable is ever applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.errorText, errorTextBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (13 == variableId) {
            setViewModel((AddAddressViewModel) variable);
            return true;
        }
        return false;
    }
}
