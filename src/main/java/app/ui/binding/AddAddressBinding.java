/*
 * Holds the add-address layout's views (city and district inputs, map container, save button and
 * error text) along with the view model for a data-binding layout. A subclass passes the views in
 * and implements setViewModel, while getViewModel only returns the viewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.vivo.care.presentation.address.add.AddAddressViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class AddAddressBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings, this field has no m prefix. A subclass must assign it, or
     * getViewModel keeps returning null.
     */
    protected AddAddressViewModel viewModel;

    public final AppCompatEditText edtCity;
    public final AppCompatEditText edtDistrict;
    public final FragmentContainerView mapView;
    public final MaterialButton saveButton;
    public final AppCompatTextView errorText;

    /**
     * Argument order must match the subclass call: city input, district input, map container, save
     * button, then error text.
     */
    protected AddAddressBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText edtCity, AppCompatEditText edtDistrict, FragmentContainerView mapView, MaterialButton saveButton, AppCompatTextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.edtCity = edtCity;
        this.edtDistrict = edtDistrict;
        this.mapView = mapView;
        this.saveButton = saveButton;
        this.errorText = errorText;
    }

    public abstract void setViewModel(AddAddressViewModel addAddressViewModel);

    @Nullable
    public AddAddressViewModel getViewModel() {
        return viewModel;
    }
}
