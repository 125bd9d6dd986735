package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.vivo.care.presentation.address.add.AddAddressViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for adding an address: two inputs, a map container, a save button, an error text, and
 * the view model.
 */
public abstract class AddAddressBinding extends ViewDataBinding {
    protected AddAddressViewModel viewModel;

    public final AppCompatEditText edtCity;
    public final AppCompatEditText edtDistrict;
    public final FragmentContainerView mapView;
    public final MaterialButton saveButton;
    public final AppCompatTextView errorText;

    /**
     * Argument order must match the subclass call: name input, detail input, map container, save
     * button, then error text.
     */
    protected AddAddressBinding(Object obj, View view, int localFieldCount, AppCompatEditText nameEditText, AppCompatEditText detailEditText, FragmentContainerView fragmentContainerView, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.edtCity = nameEditText;
        this.edtDistrict = detailEditText;
        this.mapView = fragmentContainerView;
        this.saveButton = materialButton;
        this.errorText = appCompatTextView;
    }

    public abstract void setViewModel(AddAddressViewModel addAddressViewModel);

    @Nullable
    public AddAddressViewModel getViewModel() {
        return viewModel;
    }
}
