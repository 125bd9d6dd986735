/*
 * Declares the abstract binding for an option row that exposes titleText and holds two inputs: an
 * OptionItem in item and a QuantityCallback in viewModel. The subclass passes titleText through
 * the constructor and implements both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import option.OptionItem;

/**
 * Option row binding with a title text. The item and the QuantityCallback are held for the
 * subclass to bind.
 */
public abstract class ItemOrderDetailsCartOptionM2Binding extends ViewDataBinding {
    protected QuantityCallback viewModel;
    protected OptionItem item;

    public final AppCompatTextView titleText;

    /**
     * localFieldCount goes to ViewDataBinding as is and must equal the slots the subclass
     * registers.
     */
    protected ItemOrderDetailsCartOptionM2Binding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(QuantityCallback qCallback);

    public abstract void setItem(OptionItem optionItem);
}
