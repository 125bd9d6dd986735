package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.address.list.viewModel.AddressListViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the address list screen: the add button, the list and the empty-state text.
 */
public abstract class AddressListBinding extends ViewDataBinding {
    // views
    public final MaterialButton addButton;
    public final RecyclerView addressList;
    public final AppCompatTextView emptyText;
    // data
    protected AddressListViewModel viewModel;

    /**
     * The views are stored as given. The view model is set separately through setViewModel.
     */
    protected AddressListBinding(Object component, View root, int id,
                                 MaterialButton addButton, RecyclerView addressList,
                                 AppCompatTextView emptyText) {
        super(component, root, id);
        this.addButton = addButton;
        this.addressList = addressList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(AddressListViewModel ViewModel);
}
