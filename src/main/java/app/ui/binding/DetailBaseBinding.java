package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import app.vivo.care.domain.service.details.OptionItem;

/**
 * Holds only data, no views. localFieldCount is passed to ViewDataBinding unchanged.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

    protected OptionItem optionItem;
    protected QuantityCallback cartOptions;

    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setCartOptions(QuantityCallback QuantityCallback);
    public abstract void setOptionItem(OptionItem optionItem);
}
