/*
 * Keeps a contact form layout in sync with a ContactUsViewModel through Android data binding.
 * Changes to the view model or its rtl flag set bits in dirtyFlags, requestRebind schedules
 * executeBindings, and that pass clears the bits and rewrites only the views whose masks match.
 * Typed text flows back the other way through four InverseBindingListeners into the view model's
 * request, and six ClickHandler listeners send taps through onClick, by source id, to the view
 * model's actions. Until setViewModel or setVariable with id 13 supplies a model, the fields get
 * null text, the English logo and the right gradient, and every click is dropped.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.vivo.care.R;
import app.vivo.care.domain.contact.ContactRequest;
import app.vivo.care.domain.contact.ContactResponse;
import app.vivo.care.domain.contact.Info;
import app.vivo.care.presentation.myAccount.contact.ContactUsViewModel;

import callback.ClickHandler;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the contact form. Four edit fields write back into the view model's request, the business
 * phone and email come from the response, and the social buttons open links from the response. The
 * contactText background follows the rtl flag.
 */
public class ContactUsBindingImpl extends ContactUsBinding implements ClickHandler.ClickCallback {
    /**
     * Passed to mapBindings as the id table, so every view used here must come from the 13 tagged
     * slots listed in the public constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView logoView;
    private final AppCompatEditText phoneEdit;
    private final AppCompatEditText messageEdit;
    private final AppCompatTextView ourPhoneView;
    private final AppCompatTextView ourEmailView;
    private final AppCompatImageView facebookButton;
    private final AppCompatImageView tiktokButton;
    private final AppCompatImageView instagramButton;
    private final AppCompatEditText nameEdit;
    private final AppCompatEditText emailEdit;
    private final View.OnClickListener instagramClickListener;
    private final View.OnClickListener facebookClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener sendClickListener;
    private final View.OnClickListener tiktokClickListener;
    private final View.OnClickListener ourContactClickListener;
    /**
     * Two-way binding: every edit of the phone field copies its text into the request. The
     * message, name and email watchers below do the same for their fields.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            ContactRequest request;
            // Read from the edit field itself at change time, so the stored value is whatever the
            // field shows after the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.phoneEdit);
            // The view model is read when the text changes, not when the watcher is attached. If
            // the view model or its request is null, the typed text is not stored.
            ContactUsViewModel viewModel = contactUsViewModel;
            boolean javaLangObjectNull = viewModel != null;
            // The assignment inside the condition runs only when the view model is present, so
            // getRequest is never called on null.
            if (javaLangObjectNull && (request = viewModel.getRequest()) != null) {
                request.setPhone(callbackArg_0);
            }
        }
    };
    private InverseBindingListener messageWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            ContactRequest request;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.messageEdit);
            ContactUsViewModel viewModel = contactUsViewModel;
            boolean javaLangObjectNull = viewModel != null;
            if (javaLangObjectNull && (request = viewModel.getRequest()) != null) {
                request.setMessage(callbackArg_0);
            }
        }
    };
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            ContactRequest request;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.nameEdit);
            ContactUsViewModel viewModel = contactUsViewModel;
            boolean javaLangObjectNull = viewModel != null;
            if (javaLangObjectNull && (request = viewModel.getRequest()) != null) {
                request.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            ContactRequest request;
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ContactUsBindingImpl.this.emailEdit);
            ContactUsViewModel viewModel = contactUsViewModel;
            boolean javaLangObjectNull = viewModel != null;
            if (javaLangObjectNull && (request = viewModel.getRequest()) != null) {
                request.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Guarded by this. Bit 1: rtl flag changed. Bit 2: view model set, or all its properties
     * changed. Bit 4: view-model property 6 changed. Bit 8: full rebind. executeBindings also ORs
     * 16 or 32 and 64 or 128 into its local copy while choosing drawables.
     */
    private long dirtyFlags;

    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: root 0, logo 1, contactText 2, business phone and email 3–4, social buttons
        // 5–7, name, email, phone and message fields 8–11, send button 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    /**
     * The bindings array comes from mapBindings in the slot order described above, so each cast
     * depends on that index matching the layout.
     */
    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the rtl flag at 0 and the view model at 1.
        super(bindingComponent, root, 2, (MaterialButton) bindings[12], (AppCompatTextView) bindings[2]);
        // Starts with every bit set, but invalidateAll at the end of this constructor overwrites
        // it with 8, so the first pass is a full rebind.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // use. The same holds for each setTag(null) below.
        this.contactButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (AppCompatImageView) bindings[1];
        this.logoView.setTag(null);
        this.phoneEdit = (AppCompatEditText) bindings[10];
        this.phoneEdit.setTag(null);
        this.messageEdit = (AppCompatEditText) bindings[11];
        this.messageEdit.setTag(null);
        this.ourPhoneView = (AppCompatTextView) bindings[3];
        this.ourPhoneView.setTag(null);
        this.ourEmailView = (AppCompatTextView) bindings[4];
        this.ourEmailView.setTag(null);
        this.facebookButton = (AppCompatImageView) bindings[5];
        this.facebookButton.setTag(null);
        this.tiktokButton = (AppCompatImageView) bindings[6];
        this.tiktokButton.setTag(null);
        this.instagramButton = (AppCompatImageView) bindings[7];
        this.instagramButton.setTag(null);
        this.nameEdit = (AppCompatEditText) bindings[8];
        this.nameEdit.setTag(null);
        this.emailEdit = (AppCompatEditText) bindings[9];
        this.emailEdit.setTag(null);
        this.contactText.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // These source ids choose the branch in onClick: 1 call, 2 email, 3 facebook, 4 tiktok, 5
        // instagram, 6 submit.
        this.instagramClickListener = new ClickHandler(this, 5);
        this.facebookClickListener = new ClickHandler(this, 3);
        this.headerClickListener = new ClickHandler(this, 1);
        this.sendClickListener = new ClickHandler(this, 6);
        this.tiktokClickListener = new ClickHandler(this, 4);
        this.ourContactClickListener = new ClickHandler(this, 2);
        // Must come after every view and listener field is assigned, because the rebind it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rtl flag and field 1 is the view model; any other id is
        // ignored.
        if (localFieldId == 0) {
            return onChangeRtl((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeModel((ContactUsViewModel) object, fieldId);
    }

    private boolean onChangeRtl(ObservableBoolean rtl, int fieldId) {
        // An ObservableBoolean reports a value change as property id 0. Any other id is ignored
        // and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone matches only mask 11 in executeBindings, so flipping rtl redraws just
            // the contactText background. Form text, logo and contact info are left as they are.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Property id 0 (all properties) sets bit 2; id 6 sets bit 4, which refreshes only the contact
     * info.
     */
    private boolean onChangeModel(ContactUsViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for an executeBindings pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.ContactUsBinding
    public void setViewModel(ContactUsViewModel viewModel) {
        // Moves the slot-1 observer from the previous model to this one. Passing null leaves slot
        // 1 unobserved.
        updateRegistration(1, viewModel);
        this.contactUsViewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches masks 10, 14 and 11 but not 8. A new model therefore refreshes texts,
            // logo, contact info and background but does not re-attach listeners, which read the
            // model when they fire.
            this.dirtyFlags |= 2;
        }
        // 13 is the same variable id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is bit 8 here because bits 1, 2 and 4 already carry the rtl flag and
            // view-model changes.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every section of this pass uses the same model even if setViewModel runs
        // meanwhile.
        ContactUsViewModel contactUsVModel = this.contactUsViewModel;
        String phone = null;
        String message = null;
        String name = null;
        String email = null;
        String ourPhone = null;
        String ourEmail = null;
        Drawable logoDrawable = null;
        Drawable contactTextDrawable = null;
        // 15 is bits 1, 2, 4 and 8, so the whole compute block is skipped when none of the input
        // bits is set.
        if ((15 & dirtyFlags2) != 0) {
            boolean isRtl = false;
            // Mask 10 is bit 2 (view model replaced or fully changed) or bit 8 (full rebind). The
            // request fields are not observed, so edits made to the request in code reach the
            // fields only on these bits.
            if ((dirtyFlags2 & 10) != 0) {
                ContactRequest request = contactUsVModel != null ? contactUsVModel.getRequest() : null;
                // With no view model the flag is false, so the English logo is used.
                boolean isArabic = contactUsVModel != null ? contactUsVModel.isArabicLocale() : false;
                if ((dirtyFlags2 & 10) != 0) {
                    dirtyFlags2 = isArabic ? dirtyFlags2 | 128 : dirtyFlags2 | 64;
                }
                // With no request the four strings stay null, and the setText calls below write
                // null into the fields.
                if (request != null) {
                    phone = request.getPhone();
                    name = request.getName();
                    email = request.getEmail();
                    message = request.getMessage();
                }
                // logo drawable chosen by the view model's flag
                logoDrawable = AppCompatResources.getDrawable(this.logoView.getContext(), isArabic ? R.drawable.logo_ar : R.drawable.logo_en);
            }
            // Mask 14 adds bit 4. Only the business contact info reacts to a change of property id
            // 6.
            if ((dirtyFlags2 & 14) != 0) {
                ContactResponse contactResponse = contactUsVModel != null ? contactUsVModel.getResponse() : null;
                Info info;
                if (contactResponse != null) {
                    info = contactResponse.getInfo();
                } else {
                    info = null;
                }
                // A missing response or info leaves ourPhone and ourEmail null, which blanks both
                // business views below.
                if (info != null) {
                    ourPhone = info.getOurPhone();
                    ourEmail = info.getOurEmail();
                }
            }
            // Mask 11 is bits 1, 2 and 8: the rtl flag itself changed, the view model
            // changed, or a full rebind.
            if ((dirtyFlags2 & 11) != 0) {
                ObservableBoolean rtl;
                if (contactUsVModel != null) {
                    rtl = contactUsVModel.getRtl();
                } else {
                    rtl = null;
                }
                // Re-registered on every pass so the observer follows the current view model's
                // rtl flag. If there is none, null leaves nothing observed in slot 0.
                updateRegistration(0, rtl);
                if (rtl != null) {
                    isRtl = rtl.get();
                }
                if ((dirtyFlags2 & 11) != 0) {
                    dirtyFlags2 = isRtl ? dirtyFlags2 | 32 : dirtyFlags2 | 16;
                }
                // Rtl selects border_bottom_left_gradient; not rtl, or no rtl flag,
                // selects border_bottom_right_gradient.
                contactTextDrawable = AppCompatResources.getDrawable(this.contactText.getContext(), isRtl ? R.drawable.border_bottom_left_gradient : R.drawable.border_bottom_right_gradient);
            }
        }
        // Click listeners and text watchers are attached only on the full-rebind bit 8. They read
        // the view model when they fire, so a later view model needs no re-attach.
        if ((dirtyFlags2 & 8) != 0) {
            this.contactButton.setOnClickListener(this.sendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, this.messageWatcher);
            this.ourPhoneView.setOnClickListener(this.headerClickListener);
            this.ourEmailView.setOnClickListener(this.ourContactClickListener);
            this.facebookButton.setOnClickListener(this.facebookClickListener);
            this.tiktokButton.setOnClickListener(this.tiktokClickListener);
            this.instagramButton.setOnClickListener(this.instagramClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailWatcher);
        }
        // Worked case: after a property-6 change the dirty value is 4, and 4 & 10 is 0, so the
        // form fields and logo are not touched and text the user has typed survives.
        if ((10 & dirtyFlags2) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoView, logoDrawable);
            // Writing request values into the fields can fire the text watchers, which store the
            // same text back into the request.
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.messageEdit, message);
            TextViewBindingAdapter.setText(this.nameEdit, name);
            TextViewBindingAdapter.setText(this.emailEdit, email);
        }
        // Bits 2, 4 or 8. With dirty value 4, 4 & 14 is 4, so only the business phone and email
        // are rewritten.
        if ((dirtyFlags2 & 14) != 0) {
            TextViewBindingAdapter.setText(this.ourPhoneView, ourPhone);
            TextViewBindingAdapter.setText(this.ourEmailView, ourEmail);
        }
        if ((dirtyFlags2 & 11) != 0) {
            // Runs on bits 1, 2 or 8. A dirty value of 4 gives 4 & 11 = 0, so the background keeps
            // its previous drawable.
            ViewBindingAdapter.setBackground(this.contactText, contactTextDrawable);
        }
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case re-reads the view model at click time and drops the click if it is null. The
        // social link cases also drop it when the response or its info is missing.
        switch (sourceId) {
            // From headerClickListener, which is attached to the business phone view.
            case 1:
                ContactUsViewModel vModel = this.contactUsViewModel;
                boolean vModelJavaLangObjectNull = vModel != null;
                if (vModelJavaLangObjectNull) {
                    vModel.callUs(callbackArg_0);
                    return;
                }
                return;
            // From ourContactClickListener on the business email view.
            case 2:
                ContactUsViewModel vModel2 = this.contactUsViewModel;
                boolean vModelJavaLangObjectNull2 = vModel2 != null;
                if (vModelJavaLangObjectNull2) {
                    vModel2.emailUs(callbackArg_0);
                    return;
                }
                return;
            // Facebook button. The link is taken from the response at click time, so a response
            // loaded after binding is used without a rebind.
            case 3:
                ContactUsViewModel vModel3 = this.contactUsViewModel;
                boolean vModelJavaLangObjectNull3 = vModel3 != null;
                if (vModelJavaLangObjectNull3) {
                    ContactResponse contactResponse = vModel3.getResponse();
                    boolean contactResponseJavaLangObjectNull = contactResponse != null;
                    if (contactResponseJavaLangObjectNull) {
                        Info info = contactResponse.getInfo();
                        boolean infoJavaLangObjectNull = info != null;
                        if (infoJavaLangObjectNull) {
                            vModel3.openLink(callbackArg_0, info.getFacebookLink());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // TikTok button, with the same null checks as case 3.
            case 4:
                ContactUsViewModel vModel4 = this.contactUsViewModel;
                boolean vModelJavaLangObjectNull4 = vModel4 != null;
                if (vModelJavaLangObjectNull4) {
                    ContactResponse contactResponse2 = vModel4.getResponse();
                    boolean contactResponseJavaLangObjectNull2 = contactResponse2 != null;
                    if (contactResponseJavaLangObjectNull2) {
                        Info info2 = contactResponse2.getInfo();
                        boolean infoJavaLangObjectNull2 = info2 != null;
                        if (infoJavaLangObjectNull2) {
                            vModel4.openLink(callbackArg_0, info2.getTiktokLink());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Instagram button, with the same null checks as case 3.
            case 5:
                ContactUsViewModel vModel5 = this.contactUsViewModel;
                boolean vModelJavaLangObjectNull5 = vModel5 != null;
                if (vModelJavaLangObjectNull5) {
                    ContactResponse contactResponse3 = vModel5.getResponse();
                    boolean contactResponseJavaLangObjectNull3 = contactResponse3 != null;
                    if (contactResponseJavaLangObjectNull3) {
                        Info info3 = contactResponse3.getInfo();
                        boolean infoJavaLangObjectNull3 = info3 != null;
                        if (infoJavaLangObjectNull3) {
                            vModel5.openLink(callbackArg_0, info3.getInstagramLink());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // From sendClickListener on contactButton. Submitting is left to the view model, which
            // already holds the request that the watchers keep filled.
            case 6:
                ContactUsViewModel vModel6 = this.contactUsViewModel;
                boolean vModelJavaLangObjectNull6 = vModel6 != null;
                if (vModelJavaLangObjectNull6) {
                    vModel6.submit(callbackArg_0);
                    return;
                }
                return;
            // Ids outside 1 to 6 are never passed by the listeners created in the constructor and
            // are ignored.
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 13 is handled. Any other id returns false so the caller knows the
        // variable does not belong to this layout. A value that is not a ContactUsViewModel throws
        // ClassCastException at the cast, while null is accepted and clears the model.
        if (13 == variableId) {
            setViewModel((ContactUsViewModel) variable);
            return true;
        }
        return false;
    }
}
