/*
 * Binds the intro layout by resolving its views once and handing them to BaseIntroBinding. The id
 * map gives each view a slot in the array that mapBindings fills, and the private constructor
 * reads those slots back by index. No variable can be set, and executeBindings only clears the
 * dirty flags, so after construction the binding just reports whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.presentation.auth.intro.IntroViewModel;

public class IntroBinding extends BaseIntroBinding {

    /**
     * Maps view ids to slots 1 through 7 of the bindings array, with slot 0 holding the root
     * layout. Changing a slot number here requires changing the matching index in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.img_intro_center, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tv_header_info, 4);
        sViewsWithIds.put(R.id.materialButton2, 5);
        sViewsWithIds.put(R.id.materialButton, 6);
        sViewsWithIds.put(R.id.tv_escape, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntroBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order. For example, slot 2 (img_intro_center) becomes
        // introCenterImage, slot 6 becomes primaryButton and slot 5 becomes secondaryButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then attaches
        // this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","raw"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) { 
            case 0 :
                return onIntroChange((IntroViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other field id returns false.
     */
    private boolean onIntroChange(IntroViewModel intro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns the flags rather than OR-ing into them, so earlier bits are replaced before the
     * rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
