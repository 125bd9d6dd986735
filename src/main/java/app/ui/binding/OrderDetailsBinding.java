package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for the order-details layout. It holds the views as public finals and the view model for a
 * subclass to bind.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    // views
    public final MaterialCardView cardView;
    public final LinearLayout orderInfoLayout;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView orderDateText;
    public final AppCompatTextView orderStatusText;
    public final LinearLayout statusLayout;
    public final MaterialButton cancelButton;
    public final LinearLayout itemsLayout;
    public final RecyclerView itemList;
    public final LinearLayout priceLayout;
    public final AppCompatTextView totalText;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView paidText;
    public final AppCompatTextView refundText;
    // data
    protected OrderDetailsViewModel viewModel;

    /**
     * The parameter order differs from the field order: the layouts, button and list come before
     * the text views. Many parameters share a type, so a swapped argument still compiles and binds
     * the wrong view.
     */
    protected OrderDetailsBinding(Object component, View root, int id,
                                  MaterialCardView cardView, LinearLayout orderInfoLayout,
                                  LinearLayout itemsLayout, LinearLayout priceLayout,
                                  LinearLayout statusLayout, MaterialButton cancelButton,
                                  RecyclerView itemList, AppCompatTextView orderIdText,
                                  AppCompatTextView orderDateText, AppCompatTextView orderStatusText,
                                  AppCompatTextView totalText, AppCompatTextView subtotalText,
                                  AppCompatTextView discountText, AppCompatTextView shippingText,
                                  AppCompatTextView taxText, AppCompatTextView paidText,
                                  AppCompatTextView refundText) {
        // component, root and id go straight to ViewDataBinding unchanged.
        super(component, root, id);
        this.cardView = cardView;
        this.orderInfoLayout = orderInfoLayout;
        this.itemsLayout = itemsLayout;
        this.priceLayout = priceLayout;
        this.statusLayout = statusLayout;
        this.cancelButton = cancelButton;
        this.itemList = itemList;
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
        this.orderStatusText = orderStatusText;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.paidText = paidText;
        this.refundText = refundText;

    }

    /**
     * Implementations store the view model for binding.
     */
    public abstract void setViewModel(OrderDetailsViewModel ViewModel);
}
