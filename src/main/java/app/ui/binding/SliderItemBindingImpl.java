/*
 * Binds one item view to a SliderItemViewModel, showing the title and image of its SliderModel
 * inside a card. The model comes in through setModel or setVariable, both of which register it as
 * observed field 0 and mark bit 0x1, while invalidateAll marks bit 0x4. executeBindings takes and
 * clears the flags under the lock, then refreshes the title and image whenever either bit is set.
 * No listeners are attached, so data flows only from the model to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.domain.home.entity.SliderModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import extensions.ViewExtensionsKt;
import home.SliderItemViewModel;

public class SliderItemBindingImpl extends ServiceBannerBaseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id here; the three bound views are found through the bindings
        // array alone.
        sViewsWithIds = null;
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public SliderItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    private SliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views from slots 0, 2 and 1, in the order card, title,
        // image.
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );


        this.card.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((SliderItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 for a rebind; any other field id is reported as not handled.
     */
    private boolean onChangeModel(SliderItemViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setModel(@Nullable SliderItemViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setModel((SliderItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        // Assignment replaces any pending 0x1, which is safe because 0x4 alone passes the 0x5 mask
        // in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SliderItemViewModel model = this.model;
        SliderModel modelSliderModel = null;
        String modelSliderModelTitle = null;
        String modelSliderModelImage = null;


        boolean modelSliderModelJavaLangObjectNull = false;
        if ((dirtyFlags & 0x5L) != 0) {

            // read model.getSliderModel()
            if (model != null) {
                modelSliderModel = model.getSliderModel();
            }


            // Without a slider model, both strings stay null, so the title receives null text and
            // loadImage receives a null image source.
            modelSliderModelJavaLangObjectNull = (modelSliderModel) != (null);
            if (modelSliderModelJavaLangObjectNull) {


                // read model.getSliderModel().getTitle()
                modelSliderModelTitle = modelSliderModel.getTitle();
                // read model.getSliderModel().getImage()
                modelSliderModelImage = modelSliderModel.getImage();
            }
            TextViewBindingAdapter.setText(this.title, modelSliderModelTitle);


            ViewExtensionsKt.loadImage(this.image, modelSliderModelImage, null, null);

        }

    }

}
