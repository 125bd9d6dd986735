/*
 * Holds typed references to the views of a checkout screen and a slot for its CheckoutViewModel,
 * on top of ViewDataBinding. The constructor passes the binding component, root and observed-field
 * count to the base class and stores each view in a public final field that callers use directly,
 * while the view model is stored only by a subclass's setViewModel and read back through
 * getViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.checkout.CheckoutViewModel;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CheckoutBinding extends ViewDataBinding {
    public final MaterialButton payButton;

    protected CheckoutViewModel viewModel;

    /**
     * View arguments are matched to fields by position, so a subclass must pass them in exactly
     * this order; the final fields declared further down are all assigned here.
     */
    protected CheckoutBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton payButton, MaterialButton applyButton, MaterialCalendarView calendarView, AppCompatTextView titleText, RelativeLayout container, RecyclerView itemsList, RecyclerView slotsList, AppCompatTextView tvSubTotal, AppCompatTextView tvTax, AppCompatTextView discountText, AppCompatTextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.applyButton = applyButton;
        this.calendarView = calendarView;
        this.titleText = titleText;
        this.container = container;
        this.itemsList = itemsList;
        this.slotsList = slotsList;
        this.tvSubTotal = tvSubTotal;
        this.tvTax = tvTax;
        this.discountText = discountText;
        this.tvTotal = tvTotal;
    }

    /**
     * getViewModel only reads the protected field, so an implementation that does not assign
     * viewModel leaves the getter returning null.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel vm);

    @Nullable
    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    public final MaterialButton applyButton;

    public final MaterialCalendarView calendarView;

    public final AppCompatTextView titleText;

    public final RelativeLayout container;

    public final RecyclerView itemsList;

    public final RecyclerView slotsList;

    public final AppCompatTextView tvSubTotal;

    public final AppCompatTextView tvTax;

    public final AppCompatTextView discountText;

    public final AppCompatTextView tvTotal;

}
