/*
 * Fills one option row from an OptionItem: name, price with currency, option text, live total, an
 * rtl-dependent background and a delete button. setOption and setActionHandler store values, set
 * dirty bits and request a rebind. Observable callbacks from the item, its rtl flag and its
 * model's total reach onFieldChange, which sets the matching bit. executeBindings swaps the bits
 * out under the lock, recomputes only the values those bits cover, re-registers slots 0 and 1 to
 * the current observables and writes the views. The delete click goes through ClickHandler to
 * onClick, which reports the option to the action handler.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import option.OptionItem;

import app.base.QuantityCallback;

/**
 * Binds one OptionItem row. Dirty bits: 0x1 total observable, 0x2 rtl, 0x4 option, 0x8 action
 * handler, 0x10 full refresh.
 */
public class ItemCartOptionM2BindingImpl extends ItemCartOptionM2Binding implements ClickHandler.ClickCallback {

    /**
     * Null because every view in the row carries a binding tag; mapBindings fills indices 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView optionName;
    @NonNull
    private final AppCompatTextView priceText;
    @NonNull
    private final AppCompatTextView totalText;
    @NonNull
    private final AppCompatImageView deleteButton;
    @NonNull
    // listeners
    private final View.OnClickListener deleteClickListener;
    /**
     * All bits set until the constructor resets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemCartOptionM2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views of the inflated root into an array in tag
        // order, and that array feeds the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCartOptionM2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 total, 1 rtl, 2 the option itself. Index 1 is optionText,
        // owned by the base class.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags were needed only by mapBindings to find the views, so each is cleared
        // once its reference is held in a field.
        this.mboundView0.setTag(null);
        this.optionName = (AppCompatTextView) bindings[2];
        this.optionName.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.totalText = (AppCompatTextView) bindings[4];
        this.totalText.setTag(null);
        this.deleteButton = (AppCompatImageView) bindings[5];
        this.deleteButton.setTag(null);
        this.optionText.setTag(null);
        // setRootTag links this binding to the root view so the binding can later be looked up
        // from it.
        setRootTag(root);
        // listeners
        deleteClickListener = new ClickHandler(this, 1);
        // Runs last, so the first pass with bit 0x10 finds every view field already assigned.
        invalidateAll();
    }
    private boolean onChangeOption(OptionItem option, int fieldId) {
        // fieldId 0 signals a change of the whole observable; single-property notifications return
        // false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 makes the next pass re-read the total observable and rewrite totalText only.
     */
    private boolean onChangeTotal(ObservableField<String> total, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the rtl flag and reset the optionText background without
     * touching any text.
     */
    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll or any setter or observable change until executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Slot numbers match the updateRegistration calls: 0 for the model's total and 1 for the
        // rtl flag, both in executeBindings, and 2 in setOption. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTotal((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOption((OptionItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setActionHandler(@Nullable QuantityCallback actionHandler) {
        // Bit 0x8 appears in no mask of executeBindings, so a new handler changes no view;
        // handleClick reads the field at click time.
        this.actionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 4 is the same variable id that setVariable routes to this setter, so property-change
        // listeners on this binding see the handler update.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public void setOption(@Nullable OptionItem option) {
        // Registering slot 2 before storing lets the option's notifications set 0x4 and refresh
        // every value derived from it.
        updateRegistration(2, option);
        this.option = option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 13 is the id setVariable routes here; requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setOption((OptionItem) variable);
        } else if (4 == variableId) {
            setActionHandler((QuantityCallback) variable);
        } else {
            // Unknown ids return false, so a caller can tell this layout has no such variable.
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask and the only bit that attaches the delete listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // the only listener is the delete button
        QuantityCallback actionHandler = this.actionHandler;
        // Both fields are copied into locals so the null check and the call use the same objects
        // even if a setter replaces them meanwhile.
        OptionItem option = this.option;

        if ((actionHandler != null) && (option != null)) {
            // The action string "delete" is the only one this row sends; position and parent
            // position come from the OptionItem.
            actionHandler.onQuantityChanged(option.getOptionModel(), option.getPosition(), option.getParentPosition(), "delete");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so changes during binding mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every derived value in this pass comes from the same option even if
        // setOption replaces it during the pass.
        OptionItem option = this.option;
        String optionMOption;
        String optionMPriceWithCurrency;
        String optionTotalTotalG;
        Drawable optionMSelectedDrawable;
        String optionMM2;

        // 0x17 covers every bit except 0x8, since the handler affects no view.
        if ((dirtyFlags & 0x17L) != 0) {
            // Declared before the branches, so it stays false when the rtl block is skipped.
            boolean optionMSelectedBoolean0Optio = false;
            // 0x15 = 0x10 | 0x4 | 0x1: the model is looked up again when the total changes too,
            // since the total observable is reached through it.
            if ((dirtyFlags & 0x15L) != 0) {
                // read option.getOptionModel()
                OptionModel optionModel = option != null ? option.getOptionModel() : null;
                // 0x14 = 0x10 | 0x4: name, price and option text depend only on the option.
                if ((dirtyFlags & 0x14L) != 0) {
                    String m2;
                    double price;
                    if (optionModel != null) {
                        optionMOption = optionModel.getOption();
                        m2 = optionModel.getM2();
                        price = optionModel.getPrice();
                    } else {
                        optionMOption = null;
                        price = 0.0;
                        m2 = null;
                    }
                    // String.valueOf turns a null m2 into the text "null", so optionName never
                    // receives null.
                    optionMM2 = String.valueOf(m2);
                    // A price of 12.5 gives "12.5" plus a space and the currency string; with no
                    // model it gives "0.0" and the currency.
                    String optionMPriceStringValueOfOptionMPrice = String.valueOf(price);
                    // The currency string is read from priceText's resources on every price pass.
                    optionMPriceWithCurrency = optionMPriceStringValueOfOptionMPrice != null ? optionMPriceStringValueOfOptionMPrice.concat(" " + priceText.getResources().getString(R.string.currency)) : null;
                } else {
                    optionMOption = null;
                    optionMPriceWithCurrency = null;
                    optionMM2 = null;
                }
                // read optionModel.getTotalLW()
                ObservableField<String> total = optionModel != null ? optionModel.getTotalLW() : null;
                // Re-registering slot 0 follows the model's current total observable; with no
                // model the total text is null.
                updateRegistration(0, total);
                // read optionModel.getTotalLW().get()
                optionTotalTotalG = total != null ? total.get() : null;
            } else {
                optionTotalTotalG = null;
                optionMOption = null;
                optionMPriceWithCurrency = null;
                optionMM2 = null;
            }
            // 0x16 = 0x10 | 0x4 | 0x2. rtl picks the top-left gradient; false, or no
            // option, picks the top-right one.
            long dirtyFlagsAndSelected = dirtyFlags & 0x16L;
            if (dirtyFlagsAndSelected != 0) {
                // read option.rtl
                ObservableBoolean optionMSelected = option != null ? option.getRtl() : null;
                // Slot 1 is moved to the current option's rtl observable. Passing null drops the
                // old registration, so a replaced option no longer sets 0x2.
                updateRegistration(1, optionMSelected);
                if (optionMSelected != null) {
                    optionMSelectedBoolean0Optio = optionMSelected.get();
                }
                if (dirtyFlagsAndSelected != 0) {
                    dirtyFlags |= optionMSelectedBoolean0Optio ? 0x40L : 0x20L;
                }
                // The drawable is resolved through AppCompatResources with optionText's context on
                // every pass that matches 0x16.
                optionMSelectedDrawable = AppCompatResources.getDrawable(optionText.getContext(),
                        optionMSelectedBoolean0Optio ? R.drawable.border_top_left_gradient : R.drawable.border_top_right_gradient);
            } else {
                optionMSelectedDrawable = null;
            }
        } else {
            optionMSelectedDrawable = null;
            optionTotalTotalG = null;
            optionMOption = null;
            optionMPriceWithCurrency = null;
            optionMM2 = null;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Written only under 0x14, the same mask that computed these strings, so the null
            // defaults from the other branches are never applied.
            TextViewBindingAdapter.setText(this.optionName, optionMM2);
            TextViewBindingAdapter.setText(this.priceText, optionMPriceWithCurrency);
            TextViewBindingAdapter.setText(this.optionText, optionMOption);
        }
        // When only 0x1 is set, because the total observable fired, this is the only text write:
        // the model is re-read, slot 0 is re-registered, and name, price and option text keep
        // their current values.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, optionTotalTotalG);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the full pass, since the same listener object stays on the button
            // afterwards.
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A total-only or handler-only change skips this write, so the current background
            // stays.
            ViewBindingAdapter.setBackground(this.optionText, optionMSelectedDrawable);
        }
    }
}
