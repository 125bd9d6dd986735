/*
 * Drives the checkout screen from a CheckoutViewModel. It shows amounts with a currency suffix,
 * sets the visibility of the time slot, address and payment views, fills the note field and picks
 * a direction-dependent discount background. The view model and nine of its observables occupy
 * registration slots. A change marks the slot's bit and requestRebind schedules executeBindings,
 * which snapshots the bits and updates only the views whose masks match. Clicks return through
 * numbered ClickHandler instances to onClick, which calls the view model, and note edits flow back
 * through an inverse listener.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.domain.checkout.CheckoutRequest;
import app.vivo.care.presentation.checkout.CheckoutViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import callback.ClickHandler;

/**
 * Binds the checkout screen to a CheckoutViewModel. Dirty bits 0x1 to 0x200 mark local observable
 * slots 0 to 9, where slot 9 is the view model itself. Bit 0x400 marks a full rebind. A block in
 * executeBindings runs when its mask shares a bit with the pending ones.
 */
public class CheckoutBindingImpl extends CheckoutBinding implements ClickHandler.ClickCallback {

    /**
     * Maps views that are found by their id rather than by a binding tag to their index in the
     * bindings array (19 to 23). The constructor casts those indexes back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with the bindings-array index that the private constructor
        // reads, so changing an index here means changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 19);
        sViewsWithIds.put(R.id.rv_times, 20);
        sViewsWithIds.put(R.id.tv_sub_total, 21);
        sViewsWithIds.put(R.id.tv_tax, 22);
        sViewsWithIds.put(R.id.tv_total, 23);
    }
    /**
     * Read from index 0; apart from clearing its tag, nothing in this class touches it.
     */
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * The three payment cards, creditCardCard, codCard and vodCard, get their click listeners on a
     * full rebind, and their icons show which payment method is selected.
     */
    @Nullable
    private final MaterialCardView creditCardCard;
    @Nullable
    private final AppCompatImageView creditCardIcon;
    @NonNull
    private final MaterialCardView codCard;
    @Nullable
    private final AppCompatImageView codIcon;
    /**
     * Filled from the view model's request only on bit 0x600 and read back by noteAttrChanged
     * after every edit, so the two directions meet only through CheckoutRequest.
     */
    @Nullable
    private final AppCompatEditText noteEditText;
    /**
     * subTotalText, taxText and totalText show the subtotal, the shipping fee and the total, each
     * with a space and the currency string appended; a null amount leaves the text null.
     */
    @Nullable
    private final AppCompatTextView subTotalText;
    @Nullable
    private final AppCompatTextView taxText;
    @Nullable
    private final AppCompatTextView totalText;
    /**
     * Shown only after infoLoaded turns true; before that it is GONE and takes no space.
     */
    @Nullable
    private final LinearLayout timeSlotsLayout;
    /**
     * Its visibility depends on slotsLoading alone, unlike the apply button, which also depends on
     * hasTimeSlots.
     */
    @Nullable
    private final AppCompatTextView vodLabel;
    @NonNull
    private final MaterialCardView vodCard;
    @Nullable
    private final AppCompatImageView vodIcon;
    /**
     * Each listener is a ClickHandler that calls onClick with its own fixed id: 6 calls
     * placeOrder, 1 and 2 send add_address, and 4, 3 and 5 select credit_card, cod and vod.
     */
    @NonNull
    private final View.OnClickListener onAddressClick;
    @NonNull
    private final View.OnClickListener onAddAddressClick;
    @NonNull
    private final View.OnClickListener onCreditCardClick;
    @NonNull
    private final View.OnClickListener onCodClick;
    @NonNull
    private final View.OnClickListener onVodClick;
    /**
     * Attached to container during a full rebind, so clicks on the container reach onClick with id
     * 1.
     */
    @NonNull
    private final View.OnClickListener onAddNoteClick;
    /**
     * Two-way binding for the note field: each edit is copied into the view model's
     * CheckoutRequest. With no view model or no request, the edit is dropped. checkoutRequest is
     * not a registered observable, so this write never schedules a rebind.
     */
    private InverseBindingListener noteAttrChanged = new InverseBindingListener() {
        // Installed on noteEditText by setTextWatcher during a full rebind. It is called after the
        // text changes, whether by typing or by the setText call in executeBindings when the text
        // differs.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.checkoutRequest.note
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            // localize variables for thread safety
            // viewModel.checkoutRequest
            CheckoutRequest viewModelCheckoutRequest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CheckoutViewModel viewModel = CheckoutBindingImpl.this.viewModel;

            // The view model is read from the field on every call, so edits always go to whichever
            // view model is bound at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCheckoutRequest = viewModel.getCheckoutRequest();

                if (viewModelCheckoutRequest != null) {
                    viewModelCheckoutRequest.setNote(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x400.
     * Bits above 0x400 are only set on the local copy inside executeBindings and are never stored
     * here.
     */
    private long mDirtyFlags = -1L;

    public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, so every index cast in the next constructor must
        // be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Indexes 5, 7, 19, 18, 3, 4, 20, 21, 22, 1 and 23 are handed to the superclass in its
     * parameter order. If the view at one of these indexes has another type, the cast throws
     * ClassCastException during construction.
     */
    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots and matches updateRegistration ids 0 to 9.
        super(bindingComponent, root, 10
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[7]
            , (MaterialCalendarView) bindings[19]
            , (AppCompatTextView) bindings[18]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[23]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.scrollView.setTag(null);
        // container, discountText, itemsList, payButton, titleText and applyButton were assigned
        // by the superclass constructor, so only their tags are cleared here.
        this.container.setTag(null);
        this.creditCardCard = (MaterialCardView) bindings[10];
        this.creditCardCard.setTag(null);
        this.creditCardIcon = (AppCompatImageView) bindings[11];
        this.creditCardIcon.setTag(null);
        this.codCard = (MaterialCardView) bindings[12];
        this.codCard.setTag(null);
        this.codIcon = (AppCompatImageView) bindings[13];
        this.codIcon.setTag(null);
        this.discountText.setTag(null);
        this.itemsList.setTag(null);
        this.noteEditText = (AppCompatEditText) bindings[14];
        this.noteEditText.setTag(null);
        this.subTotalText = (AppCompatTextView) bindings[15];
        this.subTotalText.setTag(null);
        this.taxText = (AppCompatTextView) bindings[16];
        this.taxText.setTag(null);
        this.totalText = (AppCompatTextView) bindings[17];
        this.totalText.setTag(null);
        this.timeSlotsLayout = (LinearLayout) bindings[2];
        this.timeSlotsLayout.setTag(null);
        this.vodLabel = (AppCompatTextView) bindings[6];
        this.vodLabel.setTag(null);
        this.vodCard = (MaterialCardView) bindings[8];
        this.vodCard.setTag(null);
        this.vodIcon = (AppCompatImageView) bindings[9];
        this.vodIcon.setTag(null);
        this.payButton.setTag(null);
        this.titleText.setTag(null);
        this.applyButton.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        this.onAddressClick = new ClickHandler(this, 6);
        // The listeners are created once per binding; every full rebind attaches these same
        // instances again instead of new ones.
        this.onAddAddressClick = new ClickHandler(this, 2);
        this.onCreditCardClick = new ClickHandler(this, 4);
        this.onCodClick = new ClickHandler(this, 3);
        this.onVodClick = new ClickHandler(this, 5);
        this.onAddNoteClick = new ClickHandler(this, 1);
        // Marks the first pass as a full bind so that every block in executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are dropped. That
                // loses nothing, because 0x400 is part of every block mask.
                mDirtyFlags = 0x400L;
        }
        // Only schedules a pass; the views change when executeBindings runs, and until then
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        // Slot 9 observes the view model, so its property changes come back through onFieldChange
        // as bit 0x200.
        updateRegistration(9, viewModel);
        // The field is set after re-registration and before the dirty bit, so the pass this call
        // triggers reads the new view model. With null, slot 9 is unregistered and the next pass
        // resets the bound values.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 is part of every block mask, so a new view model re-reads every observable
            // on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Announces the change to observers of this binding; the number is the bindable property
        // id.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Slot k corresponds to bit 1 shifted left by k; slot 4, for example, sets 0x10. The return
     * value tells the caller whether the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTotalObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNoteObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubTotalObservable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTaxObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCreditCardObservable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAddressObservable((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCodObservable((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVodObservable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((CheckoutViewModel) object, fieldId);
        }
        // An unknown slot id changes nothing and reports false.
        return false;
    }
    private boolean onChangeTimeObservable(ObservableField<String> viewModelTimeObservable, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a bit; other property ids leave
        // the binding untouched. Every handler below follows the same rule.
        if (fieldId == 0) {
            // Slot 0 holds shippingFee; bit 0x1 reruns the 0x601 block that writes taxText.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds infoLoaded; bit 0x2 reruns the 0x602 block for the time slot layout.
     */
    private boolean onChangeTotalObservable(ObservableBoolean viewModelTotalObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the subtotal; bit 0x4 reruns the 0x604 block.
     */
    private boolean onChangeNoteObservable(ObservableField<String> viewModelNoteObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds hasTimeSlots; bit 0x8 reruns the 0x688 blocks for the apply button.
     */
    private boolean onChangeSubTotalObservable(ObservableBoolean viewModelSubTotalObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds paymentMethod; bit 0x10 reruns the 0x610 icon block.
     */
    private boolean onChangeTaxObservable(ObservableField<String> viewModelTaxObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds hasAddresses; bit 0x20 reruns the 0x620 visibility block.
     */
    private boolean onChangeCreditCardObservable(ObservableBoolean viewModelCreditCardObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the total; bit 0x40 reruns the 0x640 block.
     */
    private boolean onChangeAddressObservable(ObservableField<String> viewModelAddressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds slotsLoading; bit 0x80 reruns both the vod label block 0x680 and the apply
     * button blocks 0x688.
     */
    private boolean onChangeCodObservable(ObservableBoolean viewModelCodObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the rtl flag; bit 0x100 reruns the discount background block 0x700.
     */
    private boolean onChangeVodObservable(ObservableBoolean viewModelVodObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the view model itself; a change it reports with field id 0 rereads every
     * observable in the next pass.
     */
    private boolean onChangeViewModel(CheckoutViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null, false or 0 when the view model or an observable is missing, so
        // the views are reset rather than left with stale values.
        ObservableField<String> viewModelShippingFee = null;
        String viewModelShippingFeeGet = null;
        String taxObservableGetTaxObservableGetCurrency = null;
        CheckoutRequest viewModelCheckoutRequest = null;
        String viewModelNote = null;
        ObservableBoolean viewModelInfoLoaded = null;
        boolean infoLoadedGet = false;
        int timeSlotsLayoutVisibility = 0;
        ObservableField<String> viewModelSubTotal = null;
        String viewModelSubTotalGet = null;
        String subTotalText3 = null;
        ObservableBoolean viewModelHasTimeSlots = null;
        boolean hasTimeSlots = false;
        ObservableField<String> viewModelPaymentMethod = null;
        String viewModelPaymentMethodGet = null;
        boolean paymentMethodCreditCard = false;
        boolean paymentMethodCodEquals = false;
        boolean paymentMethodCVodEquals = false;
        int creditCardIconVisibility = 0;
        int codIconVisibility = 0;
        int vodIconVisibility = 0;
        ObservableBoolean viewModelHasAddresses = null;
        boolean viewModelAddressCardGet = false;
        int containerVisibility = 0;
        int payButtonVisibility = 0;
        ObservableField<String> viewModelTotal = null;
        String totalObservableGet = null;
        String totalText3 = null;
        ObservableBoolean loading = null;
        boolean loadingGetLoading = false;
        int loading2 = 0;
        ObservableBoolean viewModelLocaleRtl = null;
        boolean viewModelLocaleRtlGet = false;
        Drawable discountTextAndroidDrawableDrawable2 = null;
        int applyButtonVisibility = 0;
        // Read once, so the whole pass works on one view model; a setViewModel during the pass
        // sets 0x200 again and a later pass picks it up.
        CheckoutViewModel viewModel = CheckoutBindingImpl.this.viewModel;

        // 0x7ff is the union of slots 0 to 9 and the full-rebind bit. Nothing is read when none of
        // them is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 = full rebind (0x400) | view model (0x200) | slot 0 (0x1). Each block
                // below uses the same pattern with its own slot bit.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shippingFee
                            viewModelShippingFee = viewModel.getShippingFee();
                        }
                        // Called even with null, so that a previously observed field is
                        // unregistered from this slot when the view model changes.
                        updateRegistration(0, viewModelShippingFee);


                        // The value is read after registration, so a change between the two steps
                        // still sets bit 0x1 and causes another pass.
                        if (viewModelShippingFee != null) {
                            // read viewModel.shippingFee.get()
                            viewModelShippingFeeGet = viewModelShippingFee.get();
                        }


                        // A null fee leaves the text null rather than producing "null" plus the
                        // currency. For example, "15" becomes "15 " followed by the currency
                        // string.
                        if (viewModelShippingFeeGet != null) {
                            // read viewModel.shippingFee.get() + " " + currency
                            taxObservableGetTaxObservableGetCurrency = viewModelShippingFeeGet.concat(" " + taxText.getResources().getString(R.string.currency));
                        }
                }

                // checkoutRequest has no slot of its own. The note is therefore refreshed only on
                // a full rebind or a view model change, never when the note is edited.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkoutRequest
                            viewModelCheckoutRequest = viewModel.getCheckoutRequest();
                        }


                        // A missing view model or request leaves viewModelNote null, and that null
                        // is what setText receives further down.
                        if (viewModelCheckoutRequest != null) {
                            // read viewModel.checkoutRequest.getNote()
                            viewModelNote = viewModelCheckoutRequest.getNote();
                        }
                }
                // Example: infoLoaded true gives VISIBLE; false, or no view model, gives GONE.
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.infoLoaded
                            viewModelInfoLoaded = viewModel.getInfoLoaded();
                        }
                        updateRegistration(1, viewModelInfoLoaded);


                        if (viewModelInfoLoaded != null) {
                            // read viewModel.infoLoaded.get()
                            infoLoadedGet = viewModelInfoLoaded.get();
                        }
                        // The higher bits record which branch was taken and exist only in this
                        // local copy; the same applies to every block below.
                        if((dirtyFlags & 0x602L) != 0) {
                            if(infoLoadedGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read viewModel.infoLoaded.get() ? View.VISIBLE : View.GONE
                        timeSlotsLayoutVisibility = ((infoLoadedGet) ? (View.VISIBLE) : (View.GONE));
                }

                // Same shape as the shipping block: register slot 2, read the value, then append a
                // space and the currency string unless the value is null.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subTotal
                            viewModelSubTotal = viewModel.getSubtotal();
                        }
                        updateRegistration(2, viewModelSubTotal);


                        if (viewModelSubTotal != null) {
                            // read viewModel.subTotal.get()
                            viewModelSubTotalGet = viewModelSubTotal.get();
                        }


                        if (viewModelSubTotalGet != null) {
                            // read viewModel.subTotal.get() + " " + currency
                            subTotalText3 = viewModelSubTotalGet.concat(" " + subTotalText.getResources().getString(R.string.currency));
                        }
                }

                // 0x688 includes slot 7 (0x80, slotsLoading) as well as slot 3 (0x8,
                // hasTimeSlots), because the apply button further down depends on both.
                if ((dirtyFlags & 0x688L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasTimeSlots
                            viewModelHasTimeSlots = viewModel.getHasTimeSlots();
                        }
                        updateRegistration(3, viewModelHasTimeSlots);


                        // Only the boolean is kept here; the apply button's visibility is worked
                        // out after this outer block, once slotsLoading is known too.
                        if (viewModelHasTimeSlots != null) {
                            // read viewModel.hasTimeSlots.get()
                            hasTimeSlots = viewModelHasTimeSlots.get();
                        }
                        if((dirtyFlags & 0x688L) != 0) {
                            if(hasTimeSlots) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.paymentMethod
                            viewModelPaymentMethod = viewModel.getPaymentMethod();
                        }
                        updateRegistration(4, viewModelPaymentMethod);


                        // A null observable or a null value hides all three payment icons.
                        if (viewModelPaymentMethod != null) {
                            // read viewModel.paymentMethod.get()
                            viewModelPaymentMethodGet = viewModelPaymentMethod.get();
                        }


                        // read viewModel.paymentMethod.get() == "credit_card"
                        paymentMethodCreditCard = viewModelPaymentMethodGet == "credit_card";
                        // read viewModel.paymentMethod.get() == "cod"
                        paymentMethodCodEquals = viewModelPaymentMethodGet == "cod";
                        // read viewModel.paymentMethod.get() == "vod"
                        paymentMethodCVodEquals = viewModelPaymentMethodGet == "vod";
                        // Each comparison uses a different literal, so at most one of the three
                        // can be true and at most one payment icon is visible.
                        if((dirtyFlags & 0x610L) != 0) {
                            if(paymentMethodCreditCard) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        if((dirtyFlags & 0x610L) != 0) {
                            if(paymentMethodCodEquals) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x610L) != 0) {
                            if(paymentMethodCVodEquals) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // Example: a value that is the literal "vod" itself makes vodIcon VISIBLE
                        // and leaves creditCardIcon and codIcon GONE.
                        creditCardIconVisibility = ((paymentMethodCreditCard) ? (View.VISIBLE) : (View.GONE));
                        codIconVisibility = ((paymentMethodCodEquals) ? (View.VISIBLE) : (View.GONE));
                        vodIconVisibility = ((paymentMethodCVodEquals) ? (View.VISIBLE) : (View.GONE));
                }

                // Exactly one of the address container and the pay button is visible. With
                // addresses, the container and the items list show; without them, only the pay
                // button shows.
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasAddresses
                            viewModelHasAddresses = viewModel.getHasAddresses();
                        }
                        // Slot 5 feeds three views, payButton, container and itemsList, all set in
                        // the 0x620 block near the end.
                        updateRegistration(5, viewModelHasAddresses);


                        if (viewModelHasAddresses != null) {
                            // read viewModel.hasAddresses.get()
                            viewModelAddressCardGet = viewModelHasAddresses.get();
                        }
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelAddressCardGet) {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.hasAddresses.get() ? View.VISIBLE : View.GONE
                        containerVisibility = ((viewModelAddressCardGet) ? (View.VISIBLE) : (View.GONE));


                        // read viewModel.hasAddresses.get() ? View.GONE : View.VISIBLE
                        payButtonVisibility = ((viewModelAddressCardGet) ? (View.GONE) : (View.VISIBLE));
                }

                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.getTotal();
                        }
                        // A null total, or no view model, leaves totalText3 null, so the total
                        // text is cleared.
                        updateRegistration(6, viewModelTotal);


                        if (viewModelTotal != null) {
                            // read viewModel.total.get()
                            totalObservableGet = viewModelTotal.get();
                        }


                        if (totalObservableGet != null) {
                            // read viewModel.total.get() + " " + currency
                            totalText3 = totalObservableGet.concat(" " + totalText.getResources().getString(R.string.currency));
                        }
                }

                // The label bound near the end is hidden while slots are loading and shown
                // otherwise.
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.slotsLoading
                            loading = viewModel.getSlotsLoading();
                        }
                        // The later 0x8000000 block may register slot 7 again with the same
                        // observable; the slot keeps watching just that one.
                        updateRegistration(7, loading);


                        if (loading != null) {
                            // read viewModel.slotsLoading.get()
                            loadingGetLoading = loading.get();
                        }
                        if((dirtyFlags & 0x680L) != 0) {
                            if(loadingGetLoading) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.slotsLoading.get() ? View.GONE : View.VISIBLE
                        loading2 = ((loadingGetLoading) ? (View.GONE) : (View.VISIBLE));
                }

                // The discount background follows the layout direction: a left-edge border for
                // right-to-left locales, a right-edge border otherwise.
                if ((dirtyFlags & 0x700L) != 0) {
                        // With no view model or no rtl observable the flag stays false, so the
                        // right-edge drawable is still applied rather than no background.
                        if (viewModel != null) {
                            // read viewModel.localeRtl
                            viewModelLocaleRtl = viewModel.getRtl();
                        }
                        updateRegistration(8, viewModelLocaleRtl);


                        if (viewModelLocaleRtl != null) {
                            // read viewModel.localeRtl.get()
                            viewModelLocaleRtlGet = viewModelLocaleRtl.get();
                        }
                        if((dirtyFlags & 0x700L) != 0) {
                            if(viewModelLocaleRtlGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read viewModel.localeRtl.get() ? @drawable/border_bottom_left_gradient : @drawable/border_bottom_right_gradient
                        discountTextAndroidDrawableDrawable2 = viewModelLocaleRtlGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(discountText.getContext(), R.drawable.border_bottom_left_gradient) : androidx.appcompat.content.res.AppCompatResources.getDrawable(discountText.getContext(), R.drawable.border_bottom_right_gradient);
                }
        }

        // Set only when hasTimeSlots read false in this pass. slotsLoading is re-read here because
        // the 0x680 block may not have run, for example when only bit 0x8 changed, and the apply
        // button still needs its value.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // hasTimeSlots is false, so slotsLoading decides the apply button

                if (viewModel != null) {
                    // read viewModel.slotsLoading
                    loading = viewModel.getSlotsLoading();
                }
                // Registered here as well because this block can run in a pass where the 0x680
                // block did not; with the same observable already in slot 7, nothing changes.
                updateRegistration(7, loading);


                if (loading != null) {
                    // read viewModel.slotsLoading.get()
                    loadingGetLoading = loading.get();
                }
                // Only adds local branch bits, and only when 0x680 is also pending;
                // loadingGetLoading already holds the value the apply button needs.
                if((dirtyFlags & 0x680L) != 0) {
                    if(loadingGetLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // The apply button is hidden when time slots exist or slots are still loading. For
        // example, hasTimeSlots false and slotsLoading false give VISIBLE; either one true gives
        // GONE.
        if ((dirtyFlags & 0x688L) != 0) {

                // Reached with 0x8000000 clear only when hasTimeSlots read true; loadingGetLoading
                // is then forced true, so slotsLoading does not affect the result.
                if(hasTimeSlots) {
                    // read viewModel.hasTimeSlots.get() || viewModel.slotsLoading.get()
                    loadingGetLoading = true;
                }
                if((dirtyFlags & 0x688L) != 0) {
                    if(loadingGetLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                applyButtonVisibility = ((loadingGetLoading) ? (View.GONE) : (View.VISIBLE));
        }

        // Listeners are wired only on a full rebind. They read the current view model when
        // clicked, so a view model change needs no rewiring.
        if ((dirtyFlags & 0x400L) != 0) {

                // payButton uses id 2, which sends add_address, and titleText uses id 6, which
                // calls placeOrder.
                this.payButton.setOnClickListener(onAddAddressClick);
                this.titleText.setOnClickListener(onAddressClick);
                this.creditCardCard.setOnClickListener(onCreditCardClick);
                this.codCard.setOnClickListener(onCodClick);
                // The three nulls leave the before, on and after text hooks unset, so
                // noteAttrChanged is the only code told about edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, noteAttrChanged);
                this.vodCard.setOnClickListener(onVodClick);
                // container gets its click listener here and its visibility from hasAddresses
                // below, so it can only be clicked while addresses exist.
                this.container.setOnClickListener(onAddNoteClick);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                this.payButton.setVisibility(payButtonVisibility);
                this.container.setVisibility(containerVisibility);
                // itemsList shares containerVisibility, so it appears and disappears together with
                // container.
                this.itemsList.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x688L) != 0) {

                this.applyButton.setVisibility(applyButtonVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.creditCardIcon.setVisibility(creditCardIconVisibility);
                this.codIcon.setVisibility(codIconVisibility);
                this.vodIcon.setVisibility(vodIconVisibility);
        }
        // Runs only on a full rebind or a view model change, so a rebind never overwrites what is
        // being typed in the note field.
        if ((dirtyFlags & 0x600L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, viewModelNote);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalText, subTotalText3);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // taxText receives the formatted shipping fee from slot 0.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, taxObservableGetTaxObservableGetCurrency);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalText3);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.timeSlotsLayout.setVisibility(timeSlotsLayoutVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // loading2 is GONE while slots load and VISIBLE otherwise, including when no view
                // model is bound.
                this.vodLabel.setVisibility(loading2);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.discountText, discountTextAndroidDrawableDrawable2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CheckoutViewModel viewModel = CheckoutBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each ClickHandler in the constructor. The view model is read
        // once into a local so the null check and the call see the same object, and with no view
        // model a click does nothing. Ids 1 and 2 send the same action.
        switch(sourceId) {
            // Reached from container clicks.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendAction("add_address");
                }
                break;
            }
            // Reached from payButton clicks, which can only happen while no addresses are shown,
            // because payButton is GONE otherwise.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendAction("add_address");
                }
                break;
            }
            // Reached from codCard. The icons do not change here; they follow on the pass
            // triggered by a change of the paymentMethod observable in slot 4.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPaymentMethod("cod");
                }
                break;
            }
            // Reached from creditCardCard.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPaymentMethod("credit_card");
                }
                break;
            }
            // Reached from vodCard.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPaymentMethod("vod");
                }
                break;
            }
            // Reached from titleText; as the last case it needs no break.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The clicked view is passed on to placeOrder.
                    viewModel.placeOrder(callbackArg_0);
                }
            }
        }
    }

    /**
     * Id 13 is the only variable accepted, the same id setViewModel announces. A value of another
     * type throws ClassCastException in the cast, and any other id returns false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((CheckoutViewModel) variable);
            return true;
        }
        return false;
    }
}
