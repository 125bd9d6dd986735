/*
 * Shows one service on a card and reports card clicks. setService and setHandler store their
 * values, set dirty bits and request a rebind. executeBindings consumes those bits: it writes the
 * service model's name to the title, loads its image into the icon and attaches the click listener
 * on a full rebind. A click reaches onClick through the ClickHandler, which reads the handler and
 * service current at click time. Slot 0 observes the service, so a whole-object notice from it
 * also causes a redraw.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ItemCallback;
import app.vivo.care.domain.service.ServiceModel;
import callback.ClickHandler;
import services.ServiceItem;

import com.google.android.material.card.MaterialCardView;
import extensions.ViewExtensionsKt;

/**
 * Binds one ServiceItem to a card. Title and image come from service.service, and a click is
 * reported to the handler with the tag "service".
 */
public class HomeServiceItemBindingImpl extends HomeServiceItemBinding implements ClickHandler.ClickCallback {
  /**
   * Null because all four views are found through layout tags rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 service, 0x2 handler and 0x4 full rebind. Guarded by the object lock. It starts at
   * -1 and the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout container;

  private final AppCompatImageView icon;

  /**
   * A single listener for the card. Its source id 1 is not checked in onClick, because the card is
   * its only user.
   */
  private final View.OnClickListener clickListener;

  public HomeServiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 container, 1 card, 2 icon, 3 title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (MaterialCardView) bindings[1]
        );
    // The layout tags used to find these views are cleared once the views are held in fields.
    this.title.setTag(null);
    this.card.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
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
        // Any pending bit counts, including 0x2, which no binding step uses.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only a whole-object notification (field id 0) marks the service dirty.
   */
  private boolean onChangeService(ServiceItem service, int fieldId) {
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
        return onChangeService((ServiceItem) object, fieldId);
    }
    return false;
  }

  @Override
  public void setService(ServiceItem service) {
    // Slot 0 is moved to the new service first, so notices from a replaced service no longer mark
    // this row dirty.
    updateRegistration(0, service);
    this.service = service;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 13 is the same id that setVariable maps back to setService, and 4 maps to
    // setHandler.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setHandler(ItemCallback handler) {
    // Sets only 0x2, which executeBindings never tests, so changing the handler redraws nothing.
    // handleClick reads it when the card is clicked.
    this.handler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (13 == variableId) {
      setService((ServiceItem) variable);
    } else if (4 == variableId) {
      setHandler((ItemCallback) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Assigning 0x4 replaces any pending bits. Because 0x4 lies inside mask 0x5, the next pass still
   * redraws the title and image and reattaches the listener.
   */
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
    // service
    ServiceItem service = this.service;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // service != null
    boolean serviceJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    serviceJavaLangObjectNull = (service) != (null);
    // The click is dropped unless both the handler and the service are set.
    if ((handlerJavaLangObjectNull) && (serviceJavaLangObjectNull)) {
      // The service model, its position and the tag "service" go to the shared ItemCallback, so
      // one handler can tell service cards from category cards.
      handler.onItemAction(
                    // read service.service
                    service.getService()
            , service.getPosition()
            , "service");
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a setter call during this pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String serviceServiceName = null;
    ServiceModel serviceService = null;
    String serviceServiceImage = null;
    ServiceItem service = this.service;

        // Example: setService on a bound row leaves 0x1. That matches 0x5 here and in the view
        // update below, but not 0x4, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (service != null) {
                // read service.service
                serviceService = service.getService();
            }
            // With no service or no service model, the title and image get null.
            if (serviceService != null) {
                // read service.service.name
                serviceServiceName = serviceService.getName();
                // read service.service.image
                serviceServiceImage = serviceService.getImage();
            }
        }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.title, serviceServiceName);
        ViewExtensionsKt.loadImage(this.icon, serviceServiceImage, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Installed once, on a full rebind.
        this.card.setOnClickListener(clickListener);
    }
  }
}
