/*
 * Fills one option row from an OptionItem: the title from the model's option, m2, price with
 * currency, the model's total, and a title background chosen by the item's rtl flag. Setters and
 * observer callbacks only OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, then writes each view only when its mask matches. Slot 2
 * observes the item, while slots 0 and 1 are pointed again on each pass at the model's total field
 * and the item's rtl flag. The QuantityCallback is stored but not read.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.QuantityCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.vivo.care.R;
import option.OptionItem;
import app.vivo.care.domain.service.details.OptionModel;

/**
 * Binds one option row from an OptionItem: the title, m2, price with currency, total, and the
 * title background chosen by left alignment.
 */
public class ItemOrderDetailsCartOptionM2BindingImpl extends ItemOrderDetailsCartOptionM2Binding {

    /**
     * There is no extra id map. All five views come from bindings in layout order, and index 1 is
     * the superclass's titleText.
     */
    private static final SparseIntArray viewIdMap = null;

    /**
     * Bits: 0x1 total, 0x2 rtl, 0x4 item, 0x10 forced rebind. The -1 start sets them all
     * until invalidateAll stores 0x10.
     */
    private long dirtyFlags = -1;
    /**
     * These views come from bindings 0, 2, 3 and 4. bindings[1] goes up to the superclass as
     * titleText.
     */
    private final LinearLayout container;
    private final AppCompatTextView m2Text;
    private final AppCompatTextView priceText;
    private final AppCompatTextView totalText;

    public ItemOrderDetailsCartOptionM2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ItemOrderDetailsCartOptionM2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the total field, 1 the rtl flag, 2 the item.
        super(bindingComponent, root, 3
                , (AppCompatTextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.m2Text = (AppCompatTextView) bindings[2];
        this.m2Text.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.totalText = (AppCompatTextView) bindings[4];
        this.totalText.setTag(null);
        // The superclass constructor set titleText, so its tag is cleared only after super
        // returns.
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start with 0x10 and schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads only this binding's bits. Zero means nothing is waiting.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTotal((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeLeftAligned((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeItem((OptionItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(OptionItem item, int fieldId) {
        // Only property id 0 marks the row. Other ids return false and schedule nothing. Returning
        // true lets ViewDataBinding request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeTotal(ObservableField<String> total, int fieldId) {
        // 0x1 matches 0x15 but not 0x14 or 0x16, so only totalText is rewritten on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeLeftAligned(ObservableBoolean leftAligned, int fieldId) {
        // 0x2 matches only 0x16, so only the title background is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(QuantityCallback viewModel) {
        // Stored only: no bit is set, nothing is notified, and no rebind is requested, because no
        // view reads it.
        this.viewModel = viewModel;
    }
    @Override
    public void setItem(OptionItem option) {
        // Moves slot 2 from the old item to this one, so later changes on it reach onChangeItem. A
        // null item only drops the old observation.
        updateRegistration(2, option);
        this.item = option;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of variable 13, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 goes to setItem, 4 to setViewModel, and anything else returns false. A value of the
        // wrong type throws ClassCastException.
        if (13 == variableId) {
            setItem((OptionItem) variable);
        } else if (4 == variableId) {
            setViewModel((QuantityCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. 0x10 lies in every mask, so no pending update is lost.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        // Takes and clears the bits under the lock. Bits set while this pass runs stay for the
        // next one.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        OptionItem item = this.item;
        String option;
        String priceWithCurrency;
        String total;
        Drawable titleBackground;
        String m2;
        // 0x17 is any of total, rtl, item or rebind. With none of them set, every view is
        // skipped below.
        if ((dirtyFlag & 0x17L) != 0) {
            boolean leftAligned = false;
            // 0x15 (total, item, rebind) re-reads the model and its total.
            if ((dirtyFlag & 0x15L) != 0) {
                // A null item gives a null model. Each read below checks for that.
                OptionModel model = (item != null) ? item.getOptionModel() : null;
                // 0x14 (item, rebind) alone refreshes option, m2 and price, so a change to the
                // total only skips this work.
                if ((dirtyFlag & 0x14L) != 0) {
                    double price;
                    if (model != null) {
                        option = model.getOption();
                        m2 = model.getM2();
                        price = model.getPrice();
                    } else {
                        option = null;
                        // With no model the price still shows, e.g. "0.0" plus a space and the
                        // currency string. A price of 12.5 gives "12.5 " plus the currency string.
                        price = 0.0;
                        m2 = null;
                    }
                    String priceText = String.valueOf(price);
                    priceWithCurrency = priceText != null
                            ? priceText.concat(" " + this.priceText.getResources().getString(R.string.currency))
                            : null;
                } else {
                    // On a total-only pass these stay null, but they are never written, because
                    // the 0x14 check below also fails.
                    option = null;
                    priceWithCurrency = null;
                    m2 = null;
                }
                ObservableField<String> totalLW = (model != null) ? model.getTotalLW() : null;
                // Slot 0 gets the current model's total on every pass that re-reads the model, or
                // null when there is none. onChangeTotal handles that slot.
                updateRegistration(0, totalLW);
                // A null model or an unset field leaves the total text null.
                total = (totalLW != null) ? totalLW.get() : null;
            } else {
                // Reached when only the rtl flag changed. These nulls are not written, because
                // 0x14 and 0x15 both miss.
                total = null;
                option = null;
                priceWithCurrency = null;
                m2 = null;
            }
            // 0x16 is rtl, item or rebind.
            if ((dirtyFlag & 0x16L) != 0) {
                ObservableBoolean leftAlignedFlag = (item != null) ? item.getRtl() : null;
                updateRegistration(1, leftAlignedFlag);
                if (leftAlignedFlag != null) {
                    leftAligned = leftAlignedFlag.get();
                }
                if ((dirtyFlag & 0x16L) != 0) {
                    if (leftAligned) {
                        dirtyFlag |= 0x40L;
                    } else {
                        dirtyFlag |= 0x20L;
                    }
                }
                // True picks the top-left gradient. False or a missing flag picks the top-right
                // one.
                titleBackground = AppCompatResources.getDrawable(this.titleText.getContext(),
                        leftAligned ? R.drawable.border_top_left_gradient : R.drawable.border_top_right_gradient);
            } else {
                // Reached on a total-only pass. The background is not written, because 0x16
                // misses.
                titleBackground = null;
            }
        } else {
            // No mask bit is set, so nothing below is written.
            titleBackground = null;
            total = null;
            option = null;
            priceWithCurrency = null;
            m2 = null;
        }
        // Each view is written only when its own mask bits are set. With a null item it is written
        // with null.
        if ((dirtyFlag & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.m2Text, m2);
            TextViewBindingAdapter.setText(this.priceText, priceWithCurrency);
            TextViewBindingAdapter.setText(this.titleText, option);
        }
        if ((dirtyFlag & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, total);
        }
        if ((dirtyFlag & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleBackground);
        }
    }
}
