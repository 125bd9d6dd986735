/*
 * Binds the about screen so that the header's background gradient follows the view model's RTL
 * flag and the description text comes from the model's response data. Change notifications and
 * setViewModel set bits in mDirtyFlags and then request a rebind. executeBindings takes and clears
 * those bits, recomputes only the values they touch, and writes the results to the views. Bit 0x1
 * is the RTL flag, 0x2 the model itself, 0x4 its field 6, and 0x8 a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.about.About;
import app.vivo.care.domain.about.AboutResponse;
import app.vivo.care.presentation.settings.aboutUs.AboutViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class AboutUsBindingImpl extends AboutUsBinding {

    /**
     * Maps the two list ids to slots 3 and 4 of the array that mapBindings fills; slots 0 to 2
     * hold the tagged root, header and description views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.rv_team, 4);
    }

    private final androidx.core.widget.NestedScrollView rootScroll;
    private final androidx.appcompat.widget.AppCompatTextView headerText;
    private final androidx.appcompat.widget.AppCompatTextView descriptionText;
    private long mDirtyFlags;

    public AboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the RTL flag and 1 for the view model.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.headerText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.headerText.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);

        setRootTag(root);
        // Leaves only bit 0x8, which both the 0xe and 0xb masks cover, so the first pass fills
        // every view.
        invalidateAll();
    }

    private boolean onChangeViewModel(AboutViewModel viewModel, int fieldId) {
        // Field 0 marks the whole model as changed with 0x2, which both masks cover. Field 6 sets
        // 0x4, which only the description mask 0xe covers, so it leaves the header background
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableBoolean selected, int fieldId) {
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((AboutViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AboutViewModel viewModel) {
        // Slot 1 listens to the new model so its changes reach onChangeViewModel; 13 is the same
        // id that setVariable accepts.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while the views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        app.vivo.care.presentation.settings.aboutUs.AboutViewModel viewModel = this.mViewModel;

        java.lang.String aboutDescription = null;
        androidx.databinding.ObservableBoolean viewModelRtl = null;
        About aboutData = null;
        AboutResponse aboutResponse = null;
        android.graphics.drawable.Drawable headerBackground = null;
        boolean rtlGetValue = false;

        if ((0xfL & dirtyFlags) != 0) {

            // For example, a change to field 6 alone gives 0x4: 0x4 & 0xe is nonzero, so the
            // description is refreshed, while 0x4 & 0xb is zero, so the background is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                // A null model, response or data leaves aboutDescription null, and setText then
                // receives null.
                if (viewModel != null) {
                    aboutResponse = viewModel.getModel();
                }

                if ((aboutResponse) != (null)) {
                    aboutData = aboutResponse.getData();
                }

                if ((aboutData) != (null)) {
                    aboutDescription = aboutData.getAboutDescription();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                viewModelRtl = ((viewModel) != (null) ? (viewModel.getRtl()) : (null));
                // Registers the current RTL observable in slot 0 on every pass, so whichever
                // instance the model now returns raises bit 0x1 when it flips.
                updateRegistration(0, viewModelRtl);

                if (viewModelRtl != null) {
                    rtlGetValue = viewModelRtl.get();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (rtlGetValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // True picks the left-side gradient; false, or a missing model or flag, picks the
                // right-side one.
                headerBackground = AppCompatResources.getDrawable(headerText.getContext(), ((rtlGetValue) ? (R.drawable.border_bottom_left_gradient) : (R.drawable.border_bottom_right_gradient)));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.headerText, headerBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, aboutDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((AboutViewModel) variable);
            return true;
        }
        return false;
    }
}
