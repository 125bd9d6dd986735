/*
 * Binds one category card. The category view model supplies the title, icon, width and height, and
 * a click on the card reports the category and its position to the handler. Setters set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings clears the bits under the lock and
 * updates only the views those bits cover. The category is registered in observable slot 0, so a
 * change notification on it also marks the card dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ItemCallback;
import app.vivo.care.domain.home.entity.CategoryModel;
import callback.ClickHandler;
import home.CategoryItemViewModel;

import com.google.android.material.card.MaterialCardView;
import extensions.ViewExtensionsKt;

public class CategoryItemBinding extends CategoryCardBaseBinding implements ClickHandler.ClickCallback {
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the category changed, 0x2 the handler changed and 0x4 a full invalidation.
   * invalidateAll in the constructor replaces the starting value with 0x4.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout container;

  private final AppCompatImageView icon;

  private final View.OnClickListener clickListener;

  public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, for the category. The mapped array is ordered container 0,
    // card 1, icon 2 and title 3, because sViewsWithIds is null and no view is looked up by id.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (MaterialCardView) bindings[1]
        );
    this.title.setTag(null);
    this.card.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (AppCompatImageView) bindings[2];
    this.icon.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  private boolean onChangeCategory(CategoryItemViewModel category, int fieldId) {
    // Only fieldId 0 marks the category dirty. Any other id returns false, so no rebind is
    // scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCategory((CategoryItemViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setCategory(CategoryItemViewModel category) {
    // Moves the change observer from the previous category to the new one, or drops it when
    // category is null.
    updateRegistration(0, category);
    this.category = category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setHandler(ItemCallback handler) {
    this.handler = handler;
    synchronized(this) {
      // The handler bit triggers no view update in executeBindings, because the handler is read
      // only when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (13 == variableId) {
      setCategory((CategoryItemViewModel) variable);
    } else if (4 == variableId) {
      setHandler((ItemCallback) variable);
    } else {
      return false;
    }
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // handler
    ItemCallback handler = this.handler;
    // category
    CategoryItemViewModel category = this.category;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // category != null
    boolean categoryJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    categoryJavaLangObjectNull = (category) != (null);
    if ((handlerJavaLangObjectNull) && (categoryJavaLangObjectNull)) {
      handler.onItemAction(
                    // read category.category
                    category.getCategory()
            , category.getPosition()
            , "category");
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String categoryCategoryName = null;
    boolean categoryMatchWidth = false;
    CategoryModel categoryCategory = null;
    int categoryHeight = 0;
    String categoryCategoryIcon = null;
    CategoryItemViewModel category = this.category;

        // Mask 0x5 refreshes content when the category changed or everything was invalidated. With
        // a null category, the title and icon get null, width matching is off and the height is 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (category != null) {
                        // read category.height
                        categoryHeight = category.getHeight();
                        // read category.matchWidth
                        categoryMatchWidth = category.isMatchWidth() ? true : false;
                        // read category.category
                        categoryCategory = category.getCategory();
                    }

                    if (categoryCategory != null) {
                        // read category.category.name
                        categoryCategoryName = categoryCategory.getName();
                        // read category.category.icon
                        categoryCategoryIcon = categoryCategory.getIcon();
                    }
        }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.title, categoryCategoryName);
        ViewExtensionsKt.setMatchWidth(this.container, categoryMatchWidth);
        ViewExtensionsKt.setLayoutHeight(this.container, categoryHeight);
        ViewExtensionsKt.loadImage(this.icon, categoryCategoryIcon, null, null);
    }
    // The listener is attached only on full invalidation, since it reads the handler and category
    // at click time anyway.
    if ((dirtyFlags & 0x4L) != 0) {
        this.card.setOnClickListener(clickListener);
    }
  }
}
