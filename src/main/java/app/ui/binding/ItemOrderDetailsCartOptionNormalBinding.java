/*
 * Declares the abstract binding for an option summary that keeps an OptionItem in mItem and a
 * QuantityCallback in mOptions. Subclasses look up every view themselves and implement
 * setCartOptions and setOptionItem to fill these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import option.OptionItem;

/**
 * Holds only data, no views. localFieldCount is passed to ViewDataBinding unchanged.
 */
public abstract class ItemOrderDetailsCartOptionNormalBinding extends ViewDataBinding {

    protected OptionItem mItem;
    protected QuantityCallback mOptions;

    protected ItemOrderDetailsCartOptionNormalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setCartOptions(QuantityCallback cartOptions);
    public abstract void setOptionItem(OptionItem optionItem);
}
