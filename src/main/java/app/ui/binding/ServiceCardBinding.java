/*
 * Abstract binding base for one service card: exposes its name text and card views and keeps two
 * variables, the ItemCallback handler and the ServiceItem. Subclasses store them through
 * setHandler and setService, and both start null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import services.ServiceItem;

import com.google.android.material.card.MaterialCardView;

abstract public class ServiceCardBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final MaterialCardView card;
    protected ItemCallback serviceHandler;
    protected ServiceItem serviceItem;

    protected ServiceCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameText, MaterialCardView card) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.card = card;
    }

    public abstract void setHandler(ItemCallback handler);

    public abstract void setService(ServiceItem item);
}
