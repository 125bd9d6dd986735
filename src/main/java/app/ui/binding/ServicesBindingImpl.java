/*
 * Binds the services screen's title to ServicesViewModel: the text comes from its category name
 * field and the background comes from its rtl flag. Three observables are registered as local
 * fields, and each change ORs one bit into dirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock, re-registers each inner observable it reads, and rewrites
 * only the title attributes whose bits are set. The RecyclerView in slot 2 is handed to the super
 * class and is not bound here.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.presentation.service.viewModel.ServicesViewModel;

public class ServicesBindingImpl extends ServicesBinding {


    /**
     * Only rv_services is looked up by id, into slot 2. The root (slot 0) and the title (slot 1)
     * are filled from the layout's binding tags.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_services, 2);
    }

    private final NestedScrollView root;

    /**
     * Bits: 0x1 category name, 0x2 rtl flag, 0x4 view model, 0x8 full refresh. It starts at
     * -1 (all bits set), so the binding counts as pending before the first pass.
     */
    private long dirtyFlags = -1;

    public ServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 must cover the highest slot index in use, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one for each updateRegistration slot
        // used in this class.
        super(bindingComponent, root, 3, (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.root = ((NestedScrollView) bindings[0]);
        this.root.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Marks a full refresh so the first pass binds both the title text and its background.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value and the 0x8 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a change of a registered observable to the handler for its local field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 category name, 1 rtl flag, 2 view
        // model. Only fieldId 0 sets a dirty bit; any other property id is ignored.
        switch (localFieldId) {
            case 0 :
                return onStringChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((ServicesViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 passes only the 0xe checks in executeBindings. An rtl change therefore rebinds the
     * background and leaves the text alone.
     */
    private boolean onBooleanChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 passes only the 0xd checks, so a new category name rewrites the text and keeps the
     * background.
     */
    private boolean onStringChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe. A change reported by the view model therefore rereads both
     * inner observables and rewrites both the text and the background.
     */
    private boolean onChangeViewModel(ServicesViewModel object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ServicesViewModel vm) {
        // Registered before it is stored, so later notifications from this view model set bit 0x4.
        this.updateRegistration(2, vm);
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        // 13 is the id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        // Re-render the screen
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone satisfies every mask in executeBindings.
            dirtyFlags = 0x8;
        }
        // requestRebind schedules a pass rather than running executeBindings here.
        requestRebind();
    }

    /**
     * update UI elements here with the values stored in `dirtyFlags`
     */
    @Override
    protected void executeBindings() {
        // Copies and clears under the lock. A change that arrives during the pass sets a fresh bit
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String categoryName = null;
        Drawable titleViewBackground = null;
        ObservableField<String> viewModelCategoryName = null;
        ObservableBoolean viewModelRtl = null;
        boolean viewModelRtlGet = false;
        // The view model is read once, after the flags are taken. A view model set during the pass
        // marks 0x4 and is bound by the next pass.
        ServicesViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits. For example, flags of 0x1 pass 0xd but not 0xe, so
        // only the title text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = name 0x1 + view model 0x4 + refresh 0x8. Re-registering slot 0 moves the
            // listener to the current field, or drops it when the field is null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                this.updateRegistration(0, viewModelCategoryName);

                if (viewModelCategoryName != null) {
                    categoryName = viewModelCategoryName.get();
                }
            }

            // 0xe = flag 0x2 + 0x4 + 0x8. For example, flags 0x2 alone rebind only the background.
            // A null view model or flag yields false, so the right-hand drawable is used.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelRtl = viewModel.getRtl();
                }
                // Registration follows the current rtl flag in the same way that slot 0 follows
                // the name field, so changes to the new flag reach onBooleanChanged.
                this.updateRegistration(1, viewModelRtl);

                if (viewModelRtl != null) {
                    // The flag's current value decides the drawable: false picks the bottom-right
                    // gradient and true picks the bottom-left one.
                    viewModelRtlGet = viewModelRtl.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelRtlGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // the rtl flag picks the background drawable of the title
                titleViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), viewModelRtlGet ? R.drawable.border_bottom_left_gradient : R.drawable.border_bottom_right_gradient);
            }
        }
        // Uses the same mask as the block that computed the background, so the value applied here
        // is always the one just computed.
        if ((dirtyFlags & 0xeL) != 0) {

                // Set the target view's background
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(titleView, titleViewBackground);

        }
        // With a null view model or field, categoryName stays null and is written as null.
        if ((dirtyFlags & 0xdL) != 0) {

                // Set the text of the target view
                androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, categoryName);

        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (13 == variableId) {
            setViewModel((ServicesViewModel) variable);
            return true;
        }
        return false;
    }
}
