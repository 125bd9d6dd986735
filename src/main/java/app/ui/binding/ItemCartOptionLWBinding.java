/*
 * Abstract holder for a cart option row. It exposes the option text view and keeps the option item
 * and quantity callback that subclasses assign through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import option.OptionItem;

/**
 * Base for a price row with one text view. optionItem and cartOptions are set only through the
 * abstract setters.
 */
public abstract class ItemCartOptionLWBinding extends ViewDataBinding {
    protected OptionItem mItem;

    protected QuantityCallback mOptions;

    // layout
    public final AppCompatTextView tvOption;

    /**
     * localFieldCount goes to the data binding base as the number of observable slots the subclass
     * registers. The option text view is fixed here.
     */
    protected ItemCartOptionLWBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvOption) {
        super(bindingComponent, root, localFieldCount);
        this.tvOption = tvOption;

    }

    public abstract void setCartOptions(QuantityCallback cartOptions);
    public abstract void setOptionItem(OptionItem optionItem);
}
