/*
 * Declares the views and model that service banner bindings share. The card, title and image are
 * fixed at construction and exposed as public fields. Subclasses implement setModel to store the
 * slider item model in the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import home.SliderItemViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ServiceBannerBaseBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatTextView title;

  public final AppCompatImageView image;

  protected SliderItemViewModel model;

  protected ServiceBannerBaseBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView card, AppCompatTextView title, AppCompatImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.title = title;
    this.image = image;
  }

  public abstract void setModel(SliderItemViewModel model);
}
