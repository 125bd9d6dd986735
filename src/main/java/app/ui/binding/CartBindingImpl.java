/*
 * Binds a CartViewModel to the cart screen: the price text, the visibility of the summary card,
 * checkout button and detail layout, and the background of totalText. Setters and observable
 * callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Each of the model's four observables has its own registration slot (0–3) and the model itself
 * has slot 4, so onFieldChange can map a change back to a bit.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.presentation.cart.CartViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class CartBindingImpl extends CartBindingBase implements ClickHandler.ClickCallback {

    /**
     * Tells mapBindings to put the view with id rv_services in slot 7 of the eight-slot array; the
     * other slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray viewIds;

    /**
     * Listener installed on checkoutButton during a full pass; built once, with callback id 1.
     */
    private final View.OnClickListener detailsClickListener;
    /**
     * Pending-change bits, read and written only under synchronized(this): 1 total text, 2
     * isEmpty, 4 rtl, 8 hasItems, 0x10 model replaced or changed, 0x20 full pass.
     */
    private long dirtyFlags;

    private final LinearLayout detailLayout;

    private final AppCompatTextView priceText;

    private final NestedScrollView rootScroll;

    private final AppCompatTextView totalLabel;

    public CartBindingImpl(DataBindingComponent component, View root) {
        // mapBindings returns the eight root-level views in a fixed slot order, which the private
        // constructor casts by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.rv_services, 7);
        viewIds = map;
    }

    private CartBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Five observable slots are reserved here, matching the indexes onFieldChange handles (0
        // to 4); views 2, 5, 7 and 1 become the base class's card, button, list and total text
        // fields.
        super(component, root, 5, (MaterialCardView) views[2], (MaterialButton) views[5], (RecyclerView) views[7], (AppCompatTextView) views[1]);
        // Every bit stays set until invalidateAll narrows this to the full-pass bit.
        dirtyFlags = -1L;
        // setTag(null) removes the binding-tag strings that mapBindings used to find each view.
        cardView.setTag(null);
        checkoutButton.setTag(null);
        rootScroll = (NestedScrollView) views[0];
        rootScroll.setTag(null);
        totalLabel = (AppCompatTextView) views[3];
        totalLabel.setTag(null);
        priceText = (AppCompatTextView) views[4];
        priceText.setTag(null);
        detailLayout = (LinearLayout) views[6];
        detailLayout.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        detailsClickListener = new ClickHandler(this, 1);
        // The first full pass binds every view before any model arrives; with no model, priceText
        // gets null text, the detail layout, card and button are GONE, and totalText gets the
        // right-gradient border.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return dirtyFlags != 0L;
        }
    }

    /**
     * Slot 4: a field id 0 change on the model itself marks bit 0x10, which every section mask
     * includes, so all model-derived views refresh.
     */
    private boolean onModelChanged(CartViewModel model, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    /**
     * Slot 3, the hasItems observable: marks bit 8, so only the card and checkout button
     * visibility is recomputed.
     */
    private boolean onFooterChanged(ObservableBoolean model, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    /**
     * Slot 1, the isEmpty observable: marks bit 2, which only the 0x32 section tests.
     */
    private boolean onCouponChanged(ObservableBoolean model, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    /**
     * Slot 2, the rtl observable: marks bit 4 for the totalText background.
     */
    private boolean onDrawableChanged(ObservableBoolean model, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    /**
     * Slot 0, the total text field: marks bit 1 for priceText. Other field ids return false, so no
     * rebind is requested.
     */
    private boolean onCurrencyChanged(ObservableField<String> model, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object model, int fieldId) {
        switch (index) {
            case 0:
                return onCurrencyChanged((ObservableField<String>)model, fieldId);
            case 1:
                return onCouponChanged((ObservableBoolean)model, fieldId);
            case 2:
                return onDrawableChanged((ObservableBoolean)model, fieldId);
            case 3:
                return onFooterChanged((ObservableBoolean)model, fieldId);
            case 4:
                return onModelChanged((CartViewModel)model, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setCart(CartViewModel vm) {
        updateRegistration(4, vm);
        cart = vm;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Replaces the bits instead of ORing them, so pending partial bits give way to bit 0x20, which
     * every section mask also includes.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int vid, View view) {
        CartViewModel m = cart;
        if (m != null) {
            m.onCheckoutClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CartViewModel m = cart;
        ObservableField<String> moduleCurrency = null;
        boolean emptyValue = false;
        ObservableBoolean emptyObserver = null;
        Drawable totalTextbgDrawable = null;
        boolean totalTextbgDrawable1 = false;
        boolean hasItemsValue = false;
        ObservableBoolean hasItemsObserver = null;
        boolean rtlValue = false;
        int detailandroidVisibilityAndroidGone = 0;
        int cardViewandroidVisibility = 0;
        ObservableBoolean rtlObserver = null;
        String totalTextcurrencyandroidText = null;
        String totalTextandroidText = null;


        // 0x3f covers bits 1 through 0x20; the model-reading sections run only if one of them is
        // set.
        if ((flags & 0x3fL) != 0L) {


            // Example: a total of "12.50" becomes "12.50 " followed by the R.string.currency text.
            // A null field or a null model leaves priceText's text null.
            if ((flags & 0x31L) != 0L) {

                if (m != null) {
                    moduleCurrency = m.getTotalText();
                }
                // Called even when moduleCurrency is null, so slot 0 always follows the current
                // model's field.
                updateRegistration(0, moduleCurrency);

                if (moduleCurrency != null) {
                    totalTextcurrencyandroidText = moduleCurrency.get();
                }
                if (totalTextcurrencyandroidText != null) {
                    String string_currency = priceText.getResources().getString(R.string.currency);
                    totalTextandroidText=totalTextcurrencyandroidText.concat(" "+string_currency);
                }
            }
            if ((flags & 0x32L) != 0L) {
                if (m != null) {
                    emptyObserver = m.isEmpty();
                }
                updateRegistration(1, emptyObserver);

                if (emptyObserver != null) {
                    emptyValue = emptyObserver.get();
                }
                if ((flags & 0x32L) != 0L) {
                    if (emptyValue) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. The detail layout shows only while
                // isEmpty() is true.
                detailandroidVisibilityAndroidGone = ((emptyValue)) ? Float.valueOf(0).intValue()
                        : Float.valueOf(8).intValue();
            }
            // When rtl is true the left-gradient border is used, otherwise the right-gradient one;
            // with no model, rtl stays false.
            if ((flags & 0x34L) != 0L) {
                if (m != null) {
                    rtlObserver = m.getRtl();
                }
                updateRegistration(2, rtlObserver);

                if (rtlObserver != null) {
                    rtlValue = rtlObserver.get();
                }
                if ((flags & 0x34L) != 0L) {
                    if (rtlValue) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }

                if (rtlValue) {
                    totalTextbgDrawable1 = true;
                }
                totalTextbgDrawable = AppCompatResources.getDrawable(totalText.getContext(),
                        totalTextbgDrawable1 ? R.drawable.border_bottom_left_gradient : R.drawable.border_bottom_right_gradient);
            }
            // The card and checkout button share one visibility: VISIBLE when getHasItems() is
            // true, GONE when it is false or when no model is set.
            if ((flags & 0x38L) != 0L) {
                if (m != null) {
                    hasItemsObserver = m.getHasItems();
                }


                updateRegistration(3, hasItemsObserver);

                if (hasItemsObserver != null) {
                    hasItemsValue = hasItemsObserver.get();
                }

                if ((flags & 0x38L) != 0L) {
                    if (hasItemsValue) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }

                cardViewandroidVisibility = ((hasItemsValue)) ? Float
                        .valueOf(0).intValue() : Float.valueOf(8).intValue();
            }
        }
        if ((flags & 0x38L) != 0L) {
            cardView.setVisibility(cardViewandroidVisibility);
            checkoutButton.setVisibility(cardViewandroidVisibility);
        }
        // Only invalidateAll sets bit 0x20, so the click listener and the "Total: " label are bound
        // once, not on every model change.
        if ((flags & 0x20L) != 0L) {
                checkoutButton.setOnClickListener(detailsClickListener);
            String totalText_androidTextPostfix = totalLabel.getResources().getString(R.string.total);
            TextViewBindingAdapter.setText(totalLabel, totalText_androidTextPostfix + ": ");

        }
        // Each view is written only when its section's bits are set. For example, a lone rtl
        // change (flags 4) touches just the totalText background.
        if ((flags & 0x31L) != 0L) {
                TextViewBindingAdapter.setText(priceText, totalTextandroidText);
        }
        if ((flags & 0x32L) != 0L) {
                detailLayout.setVisibility(detailandroidVisibilityAndroidGone);
        }
        if ((flags & 0x34L) != 0L) {
                ViewBindingAdapter.setBackground(totalText, totalTextbgDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 is the same variable id that setCart reports through notifyPropertyChanged; any other
        // id returns false, telling the caller that this layout has no such variable.
        if (13 == variableId) {
            setCart((CartViewModel) variable);
            return true;
        }
        return false;
    }
}
