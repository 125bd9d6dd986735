/*
 * Shows one category on a card and reports card clicks. setCategory and setHandler store their
 * values, set dirty bits and request a rebind. executeBindings later consumes those bits: it
 * writes the category model's name into the title, loads its icon and attaches the shared click
 * listener once. A click goes through the ClickHandler made in the constructor to onClick, which
 * reads the handler and category current at that moment. The category is also observed through
 * slot 0, so a whole-object change notice redraws the card without a new setCategory call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.domain.home.entity.CategoryModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ItemCallback;
import callback.ClickHandler;
import extensions.ViewExtensionsKt;
import home.CategoryItemViewModel;

/**
 * Binds one CategoryItemViewModel to a card. Card clicks are forwarded to the ItemCallback
 * handler.
 */
public class HomeCategoryItemBindingImpl extends HomeCategoryItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views lack binding expressions, so all four slots are filled from layout tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * Guarded by the object lock. It starts at -1 and the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long dirtyFlags = -1L;

    public HomeCategoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 card, 2 icon and 3 title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }


    private HomeCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
        );


        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.title.setTag(null);
        this.card.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which does not check it because the card is the
        // only clickable view.
        this.clickListener = new ClickHandler(this, 1);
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
                return onChangeCategory((CategoryItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 is a whole-object change. It sets the category bit 0x1, so the next pass redraws
     * the title and icon.
     */
    private boolean onChangeCategory(CategoryItemViewModel itemViewModel, int fieldId) {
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
    public void setHandler(@Nullable ItemCallback handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 4 announces the handler change. The category uses id 13, and setVariable
        // maps these same ids back to the setters.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable CategoryItemViewModel category) {
        // Slot 0 is moved to the new category before it is stored, so notices from a replaced
        // category stop and notices from the new one reach onChangeCategory.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 routes to the category and id 4 to the handler. An unknown id returns false.
        if (13 == variableId) {
            setCategory((CategoryItemViewModel) variable);
        } else if (4 == variableId) {
            setHandler((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bits: 0x1 category changed, 0x2 handler changed, 0x4 one-time setup. Assigning 0x4 replaces
     * the initial -1.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {

        // Both handler and category must be non-null. Otherwise the click does nothing.
        ItemCallback handler = this.handler;
        CategoryItemViewModel category = this.category;

        boolean handlerJavaLangObjectNull = (handler != null);
        boolean categoryJavaLangObjectNull = (category != null);
        boolean handlerCategoryJavaLangObjectNull = (handlerJavaLangObjectNull) && (categoryJavaLangObjectNull);


        if (handlerCategoryJavaLangObjectNull) {
            // The tag "category" tells the shared ItemCallback which kind of item was acted on,
            // along with the model and its list position.
            handler.onItemAction(category.getCategory(), category.getPosition(), "category");
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks work for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CategoryItemViewModel category = this.category;
        CategoryModel categoryCategoryModel = null;
        String categoryCategoryModelName = null;
        String categoryCategoryModelIcon = null;


        // 0x5 covers a category change and the first setup pass. With a null category or model,
        // the title and icon receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            // read category.getCategory()
            if (category != null) {
                categoryCategoryModel = category.getCategory();
            }

            if (categoryCategoryModel != null) {
                categoryCategoryModelName = categoryCategoryModel.getName();
                categoryCategoryModelIcon = categoryCategoryModel.getIcon();
            }

            TextViewBindingAdapter.setText(this.title, categoryCategoryModelName);


            ViewExtensionsKt.loadImage(this.icon, categoryCategoryModelIcon, null, null);

        }

        // Example: the first pass runs with 0x4, so both the 0x5 block and this one run. A later
        // setCategory leaves 0x1, which redraws the title and icon without reattaching the
        // listener. setHandler alone leaves 0x2, which matches neither mask.
        long l1 = dirtyFlags & 0x4L;

        if (l1 != 0) {


            // The click listener is attached only on the setup pass.
            card.setOnClickListener(this.clickListener);
        }

    }

}
