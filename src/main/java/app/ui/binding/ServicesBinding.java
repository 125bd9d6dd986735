/*
 * Abstract data binding that exposes a RecyclerView and a title text view passed in at
 * construction, and holds a ServicesViewModel that a concrete subclass supplies through
 * setViewModel and getViewModel reads back.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.service.viewModel.ServicesViewModel;

public abstract class ServicesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    protected ServicesViewModel viewModel;

    public abstract void setViewModel(ServicesViewModel servicesViewModel);

    @Nullable
    public ServicesViewModel getViewModel() {
        // Returns null until a subclass has assigned the protected field, since nothing here sets
        // it.
        return viewModel;
    }

    protected ServicesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
