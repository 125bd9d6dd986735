/*
 * Keeps the order details screen in step with an OrderDetailsViewModel. Change events from the
 * view model (slot 1) and from its loading ObservableBoolean (slot 0) reach onFieldChange, which
 * ORs a bit into mDirtyFlags under the object lock and makes the library schedule a rebind.
 * executeBindings later takes and clears those bits, reads only the values the set bits call for,
 * and writes only the views those bits guard. Until setViewModel or setVariable supplies a view
 * model, every pass binds the defaults. The cancel button's click goes through ClickHandler back
 * to onClick, which forwards it to whichever view model is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.domain.orderDetails.OrderDetailsResponse;
import app.vivo.care.domain.orders.Order;
import app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel;

import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the order details screen. Bits in mDirtyFlags: 0x1 means the loading field changed, 0x2
 * means the view model was replaced or sent a field-0 change, 0x4 means the view model sent a
 * field-6 change, and 0x8 requests a full rebind.
 */
public class OrderDetailsBindingImpl extends OrderDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * Views with no binding expressions are found by id, not by layout tag. Their slots, 18 to 25,
     * are handed to the superclass and never bound here.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Pending change bits, always read and written under synchronized(this). Change handlers OR
     * bits in, and executeBindings swaps the value for 0.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final LinearLayout loadingLayout;
    private final View accomplishedLine;
    private final AppCompatImageView accomplishedIcon;
    private final AppCompatTextView accomplishedText;
    private final ConstraintLayout statusLayout;
    private final View confirmedLine;
    private final AppCompatImageView confirmedIcon;
    private final AppCompatTextView confirmedText;
    /**
     * Built once in the constructor and attached only in the 0x8 branch of executeBindings.
     * ClickHandler calls back into onClick with source id 1.
     */
    private final View.OnClickListener viewModelCancelOrderAndroidViewViewOnClickListener;

    /**
     * Entry point used at inflation. mapBindings fills the array from layout tags for bound views
     * and from viewIdIndexes for the id-only ones.
     */
    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 26 is the size of the bindings array. The constructor below reads slots 0 to 25.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIdIndexes));
    }

    /**
     * The 2 given to the superclass is the number of observable slots: 0 for loading and 1 for the
     * view model, matching the cases in onFieldChange. Each cast must agree with the view's class
     * in the layout, or construction throws ClassCastException.
     */
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (MaterialCardView) bindings[20], (LinearLayout) bindings[23], (LinearLayout) bindings[13], (LinearLayout) bindings[22], (LinearLayout) bindings[21], (MaterialButton) bindings[14], (RecyclerView) bindings[24],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16]);
        // Every bit stays set until invalidateAll, at the end of the constructor, replaces the
        // flags with 0x8.
        this.mDirtyFlags = -1L;

        // The layout tag is cleared once mapBindings has placed the view in bindings.
        this.icCanceled.setTag(null);
        this.mbCancel.setTag(null);
        // Views that this binding writes to but the superclass does not expose are kept in private
        // final fields. Slot 0 is the root layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.accomplishedLine = (View) bindings[10];
        this.accomplishedLine.setTag(null);
        this.accomplishedIcon = (AppCompatImageView) bindings[11];
        this.accomplishedIcon.setTag(null);
        this.accomplishedText = (AppCompatTextView) bindings[12];
        this.accomplishedText.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.confirmedLine = (View) bindings[7];
        this.confirmedLine.setTag(null);
        this.confirmedIcon = (AppCompatImageView) bindings[8];
        this.confirmedIcon.setTag(null);
        this.confirmedText = (AppCompatTextView) bindings[9];
        this.confirmedText.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderDateTitle.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderSubTotal.setTag(null);
        this.tvOrderTotal.setTag(null);
        this.tvOrderTotalTitle.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(view);
        // This is the only listener here, so onClick ignores the sourceId of 1.
        this.viewModelCancelOrderAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        // Must stay the last step. It replaces the -1 flags with 0x8 and schedules the first
        // executeBindings only after every field above has been assigned.
        invalidateAll();
    }

    /**
     * A field-0 change sets 0x2, which redoes alpha, loading and order text. A field-6 change sets
     * 0x4, which only the order mask 0xe tests, so alpha and loading are left alone.
     */
    private boolean onChangeViewModel(OrderDetailsViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id returns false, so it sets no bit and causes no rebind.
        return false;
    }

    /**
     * 0x1 is tested only by mask 0xb, so a loading toggle updates just the loading layout.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when its value is
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet reached the views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A slot with no case here,
        // or a false return, leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((OrderDetailsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(OrderDetailsViewModel viewModel) {
        // Registering under slot 1 routes this view model's change events to onChangeViewModel and
        // drops any earlier registration.
        updateRegistration(1, viewModel);
        // The field is stored before the bit is set, so the pass scheduled below reads the new
        // view model and not an older one.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 13 is the same variable id that setVariable accepts. Observers of this binding are told
        // that this property changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * This overwrites the flags instead of adding to them, so bits already pending are replaced by
     * the single full-rebind bit 0x8.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Schedules executeBindings instead of running it at once, so several calls in a row can
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so the listener attached during the first bind
        // still reaches a view model set later. A click with no view model set does nothing.
        OrderDetailsViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.cancelOrder(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means bits set while this pass
            // runs are kept for the next rebind and not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model.
        OrderDetailsViewModel viewModel = this.mViewModel;
        float accomplishedAlpha = 0.0f;
        float confirmedAlpha = 0.0f;
        int loadingVisibility = 0;
        String orderIdString = null;
        String orderDate = null;
        String localStatus = null;
        String subTotalText = null;
        String totalText = null;
        int canceledVisibility = 0;
        int activeVisibility = 0;
        // 0xf covers every bit a change handler or invalidateAll can set. Every write below is
        // guarded by a subset of it, so when it is clear no default local reaches a view.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model both alphas stay 0.0f and are still applied below, which leaves
            // those views fully transparent.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                accomplishedAlpha = viewModel.alphaFor("Accomplished");
                confirmedAlpha = viewModel.alphaFor("Confirmed");
            }
            // 0xb is 0x8, 0x2 and 0x1: a full rebind, a new view model or a loading change.
            long loadingFlag = dirtyFlags & 0xbL;
            if (loadingFlag != 0) {
                // A null view model gives a null field. Registering null in slot 0 drops the old
                // listener, loading then counts as false, and the loading layout is hidden.
                ObservableBoolean loadingField = viewModel != null ? viewModel.isLoading() : null;
                // Slot 0 is moved to the current view model's loading field, so toggles on a
                // replaced view model stop reaching this binding.
                updateRegistration(0, loadingField);
                boolean loading = loadingField != null ? loadingField.get() : false;
                if (loadingFlag != 0) {
                    dirtyFlags |= loading ? 0x20L : 0x10L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                loadingVisibility = loading ? 0 : 8;
            }
            // 0xe is 0x8, 0x4 and 0x2. A change to loading alone does not rebuild the order text.
            long orderFlag = dirtyFlags & 0xeL;
            if (orderFlag != 0) {
                // Each step allows null. A missing view model, response or order falls through to
                // the defaults below.
                OrderDetailsResponse orderDetails = viewModel != null ? viewModel.getOrderDetails() : null;
                Order order = orderDetails != null ? orderDetails.getOrder() : null;
                int orderId = 0;
                int total = 0;
                int subTotal = 0;
                String orderStatus = null;
                // With no order, id and totals stay 0 and the other strings stay null. The screen
                // then shows "#0", "0 " plus the currency string, and blank date and status.
                if (order != null) {
                    total = order.getTotal();
                    orderDate = order.getDate();
                    subTotal = order.getSubTotal();
                    orderStatus = order.getDeliveryStatus();
                    localStatus = order.getLocalDeliveryStatus();
                    orderId = order.getId();
                }
                // Example: a total of 150 becomes "150 " followed by the currency string.
                String totalString = total + " ";
                String subTotalString = subTotal + " ";
                // Example: an id of 1042 gives "#1042".
                String orderIdStringWithHash = "#" + orderId;
                // This is a case-sensitive exact match. A null status counts as not canceled.
                boolean statusEqualCanceled = orderStatus != null && orderStatus.equals("Canceled");
                if (orderFlag != 0) {
                    if (statusEqualCanceled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                totalText = totalString + this.tvOrderTotal.getResources().getString(R.string.currency);
                // Example: a subtotal of 120 gives "120 " followed by the currency string.
                subTotalText = subTotalString + this.tvOrderSubTotal.getResources().getString(R.string.currency);
                orderIdString = "" + orderIdStringWithHash;
                // A canceled order shows the canceled icon and hides the cancel button and status
                // layout. Any other order gets the reverse.
                canceledVisibility = statusEqualCanceled ? 0 : 8;
                activeVisibility = statusEqualCanceled ? 8 : 0;
            }
        }
        // These views change only when bit 0x2, 0x4 or 0x8 was set. Nothing else here re-reads
        // getOrderDetails.
        if ((dirtyFlags & 0xeL) != 0) {
            this.icCanceled.setVisibility(canceledVisibility);
            this.mbCancel.setVisibility(activeVisibility);
            this.statusLayout.setVisibility(activeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, localStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubTotal, subTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotal, totalText);
        }
        // Bit 0x8 is only set by the initial full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only during a full rebind. Its target is looked up on each
            // click.
            this.mbCancel.setOnClickListener(viewModelCancelOrderAndroidViewViewOnClickListener);
            // Example: the date string with ":" added, for both titles.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateTitle, this.tvOrderDateTitle.getResources().getString(R.string.date) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotalTitle, this.tvOrderTotalTitle.getResources().getString(R.string.total) + ":");
        }
        // Example: loading true gives 0 and shows the layout. A later toggle to false sets only
        // 0x1, so of the writes below, only this one and the loading read above run.
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        // 0xa is 0x8 and 0x2, so a field-6 change leaves alpha alone. View.setAlpha exists only
        // from API 11.
        if ((dirtyFlags & 0xaL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Each alpha applies to a line, an icon and a text as a group, so the three always
            // match.
            this.accomplishedLine.setAlpha(accomplishedAlpha);
            this.accomplishedIcon.setAlpha(accomplishedAlpha);
            this.accomplishedText.setAlpha(accomplishedAlpha);
            this.confirmedLine.setAlpha(confirmedAlpha);
            this.confirmedIcon.setAlpha(confirmedAlpha);
            this.confirmedText.setAlpha(confirmedAlpha);
        }
    }

    static {
        // These views carry no expressions. Their array slots must match the superclass arguments
        // in the constructor.
        viewIdIndexes.put(R.id.tv_order_id_title, 18);
        viewIdIndexes.put(R.id.tv_order_sub_total_title, 19);
        // The card, list and step icons are only exposed through the superclass. This binding
        // never writes to them.
        viewIdIndexes.put(R.id.card, 20);
        viewIdIndexes.put(R.id.ic_processing, 21);
        viewIdIndexes.put(R.id.ic_confirmed, 22);
        viewIdIndexes.put(R.id.ic_accomplished, 23);
        viewIdIndexes.put(R.id.rv_list, 24);
        viewIdIndexes.put(R.id.tv_order_status_title, 25);
    }

    /**
     * Any other id returns false, which tells the caller that this binding has no such variable. A
     * value of the wrong type under id 13 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
