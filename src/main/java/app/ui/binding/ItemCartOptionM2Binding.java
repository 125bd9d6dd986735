/*
 * Declares the abstract data-binding base for one option row. It exposes a single text view and
 * holds the bound OptionItem and QuantityCallback in protected fields. Subclasses implement
 * setOption and setActionHandler to fill those fields, mark dirty bits and schedule a rebind. The
 * constructor hands the observable slot count up to ViewDataBinding and stores the text view once.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import option.OptionItem;

/**
 * Base DataBinding helper for option rows.
 */
public abstract class ItemCartOptionM2Binding extends ViewDataBinding {
    /**
     * The row's text view, assigned once in the constructor; subclasses bind its text and
     * background.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView optionText;
    /**
     * Held here so subclasses can read the current row and handler both when binding and when
     * handling a click.
     */
    protected OptionItem option;
    /**
     * Null until setActionHandler runs; the subclass onClick checks both this and option, so a
     * click before both are set does nothing.
     */
    protected QuantityCallback actionHandler;

    /**
     * localFieldCount is how many observable slots the subclass tracks; ItemCartOptionM2BindingImpl passes
     * 3.
     */
    protected ItemCartOptionM2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatTextView optionText) {
        super(bindingComponent, root, localFieldCount);
        this.optionText = optionText;
    }

    /** @param option the model to bind in this row. */
    public abstract void setOption(@Nullable OptionItem option);

    /** 
     * @param actionHandler the QuantityCallback notified when the row is deleted. */
    public abstract void setActionHandler(@Nullable QuantityCallback actionHandler);
}
