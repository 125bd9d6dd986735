/*
 * Abstract holder for a service card's title and card views and for the service and click handler,
 * which concrete subclasses fill through the two abstract setters. The views are fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import services.ServiceItem;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for service card bindings. It exposes the title and card views and holds the service and
 * handler that subclasses assign in setService and setHandler.
 */
public abstract class HomeServiceItemBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final MaterialCardView card;

  protected ServiceItem service;

  protected ItemCallback handler;

  /**
   * localFieldCount is handed to the data binding base as the number of observable slots a
   * subclass may register.
   */
  protected HomeServiceItemBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView title, MaterialCardView card) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.card = card;
  }

  public abstract void setService(ServiceItem service);

  public abstract void setHandler(ItemCallback handler);
}
