/*
 * Declares an abstract data-binding holder for the address list screen. It keeps final references
 * to an add button, a RecyclerView and a title text view, and passes the binding setup arguments
 * on to ViewDataBinding. Subclasses store the view model through setViewModel, and getViewModel
 * reads it back.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.address.list.viewModel.AddressListViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class AddressListBinding extends ViewDataBinding {
    // views
    public final MaterialButton btnAddAddress;
    public final RecyclerView addressList;
    public final AppCompatTextView tvTitle;
    // data
    protected AddressListViewModel mViewModel;

    protected AddressListBinding(Object bindingComponent, View root, int localFieldCount,
                                 MaterialButton btnAddAddress, RecyclerView addressList,
                                 AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.addressList = addressList;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the concrete subclass decides how it assigns mViewModel and refreshes the bound
     * views.
     */
    public abstract void setViewModel(AddressListViewModel viewModel);

    @Nullable
    public AddressListViewModel getViewModel() {
        return mViewModel;
    }
}
