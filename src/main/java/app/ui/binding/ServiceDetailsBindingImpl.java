/*
 * Fills the service details screen from ServiceDetailsViewModel using data binding's dirty-flag
 * scheme. setVm registers the view model as local field 0 and sets bit 1, onFieldChange turns its
 * property notifications into bits 1 or 2, and invalidateAll sets bit 4. Each of these paths
 * requests a rebind. executeBindings then takes and clears the flags under the object's lock,
 * reads the details response once and writes every bound view in a single pass. After
 * construction, the flags are the only state these methods share, and synchronized(this) guards
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import app.vivo.care.domain.service.details.ServiceDetailsModel;
import app.vivo.care.domain.service.details.ServiceDetailsResponse;
import app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel;

import com.google.android.material.card.MaterialCardView;

import extensions.ViewExtensionsKt;

import java.util.ArrayList;

/**
 * Binds the service details screen: name, titles, description and both images come from the
 * response, and the name label and icon show only when the response has at least one option.
 */
public class ServiceDetailsBindingImpl extends ServiceDetailsBinding {
    /**
     * Holds only the views without binding expressions. They fill slots 8–11, which go to the
     * super constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Slot 0 is the layout root. It is held here, but executeBindings never writes to it.
     */
    private final NestedScrollView scrollRoot;
    private final AppCompatImageView innerImageView;
    private final AppCompatImageView categoryIconView;
    private final AppCompatTextView nameView;
    private final AppCompatTextView shortTitleView;
    private final AppCompatTextView descriptionView;
    private final AppCompatTextView nameLabelView;
    private final AppCompatImageView nameIconView;
    /**
     * Bits: 1 means the view model was set or changed, 2 means property id 6 changed, and 4 means
     * a full rebind. Zero means nothing is pending.
     */
    private long dirtyFlags;

    public ServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the total slot count: 0–7 are bound views and 8–11 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private ServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The view model in field 0 is the only
        // one registered.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (RecyclerView) bindings[11]);
        // All bits start set, but invalidateAll at the end of the constructor replaces them with 4.
        // Bit 4 still passes the 7 mask, so the first pass binds every view.
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollRoot = nestedScrollView;
        // Clears the tag that mapBindings used to find this view.
        nestedScrollView.setTag(null);
        // Slots 1 to 7 are the views that executeBindings writes. As with the root, each one's tag
        // is cleared once it has been found.
        this.innerImageView = (AppCompatImageView) bindings[1];
        this.innerImageView.setTag(null);
        this.categoryIconView = (AppCompatImageView) bindings[2];
        this.categoryIconView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.shortTitleView = (AppCompatTextView) bindings[4];
        this.shortTitleView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[5];
        this.descriptionView.setTag(null);
        this.nameLabelView = (AppCompatTextView) bindings[6];
        this.nameLabelView.setTag(null);
        this.nameIconView = (AppCompatImageView) bindings[7];
        this.nameIconView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Indices 8 to 11 come after the tagged slots 0 to 7 and stay below the slot count of 12
        // passed to mapBindings.
        sparseIntArray.put(R.id.card_category, 8);
        sparseIntArray.put(R.id.guideline2, 9);
        sparseIntArray.put(R.id.guideline3, 10);
        sparseIntArray.put(R.id.rv_options, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and requests no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((ServiceDetailsViewModel) object, fieldId);
    }

    /**
     * Property id 0 is the catch-all "everything changed" id. Only it and id 6 mark the binding
     * dirty; other ids are ignored.
     */
    private boolean onChangeModel(ServiceDetailsViewModel model, int fieldId) {
        // For example, a notification for id 6 sets bit 2. That bit passes the 7 mask, so it
        // recomputes every value just as id 0 does.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings takes and clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.ServiceDetailsBinding
    public void setVm(ServiceDetailsViewModel serviceDetailsViewModel) {
        // Local field 0 observes the view model, so its changes reach onFieldChange.
        updateRegistration(0, serviceDetailsViewModel);
        this.serviceDetailsViewModel = serviceDetailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 13 is the id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs bit 4, which every update branch in executeBindings accepts.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Flags are read and cleared under the lock. A change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        ServiceDetailsViewModel model = this.serviceDetailsViewModel;
        String name = null;
        String innerImage = null;
        String categoryIcon = null;
        String description = null;
        String shortTitle = null;
        int visibility = 0;
        // Mask 7 covers bit 1 (view model replaced or any of its properties changed), bit 2
        // (property id 6 changed) and bit 4 (full rebind). Any of them recomputes every value
        // below.
        if ((7 & dirtyFlags2) != 0) {
            // A null view model or a null details response leaves every string null and the option
            // count at zero.
            ServiceDetailsResponse serviceDetailsResponse = model != null ? model.getDetails() : null;
            ArrayList<OptionModel> options = null;
            ServiceDetailsModel serviceDetailsModel = null;
            if (serviceDetailsResponse != null) {
                options = serviceDetailsResponse.getOptions();
                serviceDetailsModel = serviceDetailsResponse.getServiceDetailsModel();
                categoryIcon = serviceDetailsResponse.getCategoryIcon();
            }
            // A missing response or null option list counts as zero options, so the name label and
            // icon are hidden.
            int sizeForOptions = options != null ? options.size() : 0;
            if (serviceDetailsModel != null) {
                description = serviceDetailsModel.getDescription();
                shortTitle = serviceDetailsModel.getShortTitle();
                name = serviceDetailsModel.getName();
                innerImage = serviceDetailsModel.getInnerImage();
            }
            // For example, a list of three options gives true and keeps visibility at 0. An empty
            // list gives false and visibility 8.
            boolean isShowOptions = sizeForOptions > 0;
            if ((dirtyFlags2 & 7) != 0) {
                dirtyFlags2 |= isShowOptions ? 16L : 8L;
            }
            if (!isShowOptions) {
                // 8 is View.GONE; the initial 0 is View.VISIBLE.
                visibility = 8;
            }
        }
        // This is the same mask as the compute block, so the values written are always the ones
        // just computed. If no bit in 7 is set, no view is touched.
        if ((7 & dirtyFlags2) != 0) {
            ViewExtensionsKt.loadImage(this.innerImageView, innerImage, null, null);
            ViewExtensionsKt.loadImage(this.categoryIconView, categoryIcon, null, null);
            // With no response every string stays null, so the text views are cleared rather than
            // keeping earlier values.
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.shortTitleView, shortTitle);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            // The label and the icon take the same value, so they always show or hide together.
            this.nameLabelView.setVisibility(visibility);
            // The label text is set even while the label is hidden, so it already holds the
            // current name when options appear.
            TextViewBindingAdapter.setText(this.nameLabelView, name);
            this.nameIconView.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (13 == variableId) {
            setVm((ServiceDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
