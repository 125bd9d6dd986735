/*
 * Declares a list-row binding for a TextItem with an ItemCallback presenter. Both are nullable
 * fields written through the subclass's setters, and no views are exposed here, so view lookup is
 * left to the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import texts.TextItem;

public abstract class BaseTextItemBinding extends ViewDataBinding {

    @Nullable
    protected TextItem item;

    @Nullable
    protected ItemCallback presenter;

    protected BaseTextItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setItem(@Nullable TextItem item);
}
