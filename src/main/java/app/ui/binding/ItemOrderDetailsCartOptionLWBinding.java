/*
 * Declares the abstract binding for an option row with one text view, optionText, and two inputs:
 * an OptionItem and a QuantityCallback. The concrete subclass receives the text view through the
 * constructor and must implement both setters, which fill mItem and mViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import option.OptionItem;

/**
 * Row binding for a cart option, driven by an OptionItem. The QuantityCallback is only held here
 * for the subclass.
 */
public abstract class ItemOrderDetailsCartOptionLWBinding extends ViewDataBinding {
    protected QuantityCallback mViewModel;
    protected OptionItem mItem;

    public final AppCompatTextView optionText;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged. It must match the number of
     * observable slots the subclass registers.
     */
    protected ItemOrderDetailsCartOptionLWBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView optionText) {
        super(bindingComponent, root, localFieldCount);
        this.optionText = optionText;
    }

    public abstract void setViewModel(QuantityCallback quantityCallback);

    public abstract void setItem(OptionItem optionItem);
}
