/*
 * Declares a list-row binding for a TeamItem with an ItemCallback presenter. Both are nullable
 * fields that a subclass writes through the abstract setters, and no views are exposed because the
 * subclass keeps its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import about.TeamItem;
import app.base.ItemCallback;

public abstract class BaseTeamItemBinding extends ViewDataBinding {

    @Nullable
    protected TeamItem item;

    @Nullable
    protected ItemCallback presenter;

    protected BaseTeamItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setItem(@Nullable TeamItem item);
}
