/*
 * Declares the views and variables that category card bindings share. The title text and card view
 * are fixed once at construction. The category model and the click handler sit in protected
 * fields, and a concrete subclass must implement both setters to store them and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import home.CategoryItemViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class CategoryCardBaseBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final MaterialCardView card;

  protected CategoryItemViewModel category;

  protected ItemCallback handler;

  protected CategoryCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView title, MaterialCardView card) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.card = card;
  }

  public abstract void setCategory(CategoryItemViewModel category);

  public abstract void setHandler(ItemCallback handler);
}
