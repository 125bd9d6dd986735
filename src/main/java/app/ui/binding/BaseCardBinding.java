/*
 * Declares the view handles and bound variables for a card layout. The card view and its details
 * and content containers are fixed once through the constructor. The item and presenter are
 * nullable fields that concrete subclasses write through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import itemviewmodel.CardItem;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends ViewDataBinding {

    @Nullable
    protected CardItem cardItem;

    @Nullable
    protected ItemCallback presenter;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Each view is assigned once and never reassigned, so a binding stays tied to the views of the
     * layout it was built from.
     */
    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, LinearLayout detailsLayout, RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.detailsLayout = detailsLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setPresenter(@Nullable ItemCallback presenter);

    public abstract void setItem(@Nullable CardItem item);
}
