/*
 * Declares the abstract row binding for a plain OptionItem, with the item and presenter fields the
 * subclass binds from and the setters it must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import option.OptionItem;

/**
 * Row binding for an OptionItem. Item and presenter stay null until the setters run, so subclasses
 * must null-check both.
 */
public abstract class ItemOptionNormalBinding extends ViewDataBinding {

    @Nullable
    protected OptionItem item;

    @Nullable
    protected ItemCallback presenter;

    /**
     * localFieldCount is the number of observable slots. The implementation passes 1, for the
     * item.
     */
    protected ItemOptionNormalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setItem(@Nullable OptionItem item);
}
