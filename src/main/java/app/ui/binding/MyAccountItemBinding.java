/*
 * Declares the abstract binding for one My Account row that exposes the card and its title text
 * and keeps the row's MyAccountItemViewModel in item and an ItemCallback in handler. The concrete
 * subclass hands both views to the constructor and implements the two setters, which accept null.
 * The two views are final and set once, so they stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import myaccount.ui.MyAccountItemViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a My Account row with two bindable variables: the row's item view model and an item
 * callback.
 */
public abstract class MyAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Bindable
    protected MyAccountItemViewModel item;
    @Bindable
    protected ItemCallback handler;
    /**
     * titleText comes before card here, the reverse of the field order, and subclasses must
     * pass them in this order.
     */
    protected MyAccountItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , MaterialCardView card
    ) {
        // localFieldCount is passed to ViewDataBinding unchanged and must equal the slots the
        // subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.card = card;
    }
    public abstract void setHandler(@Nullable ItemCallback handler);
    public abstract void setItem(@Nullable MyAccountItemViewModel item);
}
