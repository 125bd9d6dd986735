/*
 * Declares an abstract data-binding holder for the order details screen. It keeps final references
 * to a card, four LinearLayouts, a cancel button, an item RecyclerView and pairs of value and
 * title text views. The constructor fills every view field once and hands the binding setup to
 * ViewDataBinding. The view model lives in a protected field that subclasses write through
 * setViewModel and callers read with getViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    // views
    public final MaterialCardView cardView;
    /**
     * The four LinearLayout fields share one type, so they are told apart only by which
     * constructor argument fills each one.
     */
    public final LinearLayout icAccomplished;
    public final AppCompatTextView tvOrderId;
    public final AppCompatTextView tvOrderIdTitle;
    public final AppCompatTextView tvOrderDate;
    public final LinearLayout icProcessing;
    public final MaterialButton mbCancel;
    public final LinearLayout icCanceled;
    public final RecyclerView itemList;
    public final LinearLayout icConfirmed;
    public final AppCompatTextView tvOrderDateTitle;
    public final AppCompatTextView tvOrderStatus;
    public final AppCompatTextView tvOrderStatusTitle;
    public final AppCompatTextView tvOrderSubTotal;
    public final AppCompatTextView tvOrderSubTotalTitle;
    public final AppCompatTextView tvOrderTotal;
    public final AppCompatTextView tvOrderTotalTitle;
    // data
    protected OrderDetailsViewModel mViewModel;

    /**
     * The parameter order is the card, the four LinearLayouts in alphabetical order, the button,
     * the list, then value and title text view pairs. This differs from the field declaration
     * order, so callers must follow this signature rather than the field list.
     */
    protected OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                  MaterialCardView cardView, LinearLayout icAccomplished,
                                  LinearLayout icCanceled, LinearLayout icConfirmed,
                                  LinearLayout icProcessing, MaterialButton mbCancel,
                                  RecyclerView itemList, AppCompatTextView tvOrderId,
                                  AppCompatTextView tvOrderIdTitle, AppCompatTextView tvOrderDate,
                                  AppCompatTextView tvOrderDateTitle, AppCompatTextView tvOrderStatus,
                                  AppCompatTextView tvOrderStatusTitle, AppCompatTextView tvOrderSubTotal,
                                  AppCompatTextView tvOrderSubTotalTitle, AppCompatTextView tvOrderTotal,
                                  AppCompatTextView tvOrderTotalTitle) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each parameter goes to the field of the same name. Swapping two arguments of the same
        // type, such as two AppCompatTextView values, would still compile but bind the wrong
        // views.
        this.cardView = cardView;
        this.icAccomplished = icAccomplished;
        this.icCanceled = icCanceled;
        this.icConfirmed = icConfirmed;
        this.icProcessing = icProcessing;
        this.mbCancel = mbCancel;
        this.itemList = itemList;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdTitle = tvOrderIdTitle;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDateTitle = tvOrderDateTitle;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusTitle = tvOrderStatusTitle;
        this.tvOrderSubTotal = tvOrderSubTotal;
        this.tvOrderSubTotalTitle = tvOrderSubTotalTitle;
        this.tvOrderTotal = tvOrderTotal;
        this.tvOrderTotalTitle = tvOrderTotalTitle;

    }

    /**
     * Abstract, so each concrete binding defines how the view model reaches mViewModel and the
     * views.
     */
    public abstract void setViewModel(OrderDetailsViewModel viewModel);

    @Nullable
    public OrderDetailsViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
}
