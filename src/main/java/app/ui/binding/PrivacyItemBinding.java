/*
 * Keeps a privacy card's title and description in step with a PrivacyItemViewModel. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and, if the model or full-refresh bit is set, copies the Privacy title and
 * text into the two text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ItemCallback;
import app.vivo.care.R;
import app.vivo.care.domain.privacy.Privacy;
import app.vivo.care.presentation.privacy.PrivacyItemViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds PrivacyItemViewModel to a privacy card. Dirty bits: 0x1 privacy model, 0x4 full refresh.
 */
public class PrivacyItemBinding extends PrivacyItemBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the two views without binding expressions slots 3 and 4 of the array that
        // mapBindings fills; the constructor's casts take slots 0 to 2 for the card and the text
        // views.
        sViewsWithIds.put(R.id.rl_gradient, 3);
        sViewsWithIds.put(R.id.item_privacy_content, 4);
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 at once;
     * each read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView descriptionText;

    public PrivacyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PrivacyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives ViewDataBinding one observable slot, slot 0, which setPrivacy registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        this.cardView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangePrivacy(PrivacyItemViewModel privacy, int fieldId) {
        // Only fieldId 0 marks the model dirty; other ids return false, so they trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivacy((PrivacyItemViewModel) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void setPrivacyHandler(@Nullable ItemCallback privacyHandler) {
        this.privacyHandler = privacyHandler;
    }
    
    @Override
    public void setPrivacy(@Nullable PrivacyItemViewModel privacy) {
        // Registering slot 0 moves the change listener from the old view model to the new one, so
        // its later changes reach onFieldChange.
        updateRegistration(0, privacy);
        this.privacy = privacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 goes to setPrivacy and id 4 to setPrivacyHandler; other ids return false, and a
        // value of the wrong type fails the cast.
        if (13 == variableId) {
            setPrivacy((PrivacyItemViewModel) variable);
        } else if (4 == variableId) {
            setPrivacyHandler((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyItemViewModel privacy = this.privacy;
        // The mask 0x5 takes both the model bit and the full-refresh bit; just after construction
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so the texts get written.
        long dirtyFlagsAndPrivacy = dirtyFlags & 0x5L;
        String privacyTitle = null;
        String privacyText;

        if (dirtyFlagsAndPrivacy != 0) {
            // read privacy.getPrivacy()
            Privacy privacyModel = privacy != null ? privacy.getPrivacy() : null;
            if (privacyModel != null) {
                privacyText = privacyModel.getText();
                privacyTitle = privacyModel.getTitle();
            } else {
                privacyText = null;
            }
        } else {
            privacyText = null;
        }
        // batch finished
        if (dirtyFlagsAndPrivacy != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, privacyText);
            TextViewBindingAdapter.setText(this.titleText, privacyTitle);
        }
    }
}
