/*
 * Declares the abstract binding for a cart option row with quantity buttons, holding the handler
 * and option that the subclass fills through setHandler and setOption and reads when a button is
 * clicked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import option.OptionItem;

/**
 * Base binding for one option row. Subclasses bind the option and forward row clicks to the
 * handler.
 */
abstract public class ItemCartOptionNormalBinding extends ViewDataBinding {
    protected QuantityCallback optionHandler;
    protected OptionItem option;

    protected ItemCartOptionNormalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(QuantityCallback handler);

    public abstract void setOption(OptionItem item);
}
