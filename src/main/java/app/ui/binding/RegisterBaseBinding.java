/*
 * Declares the views and view model that register bindings share. An input layout, start and end
 * guidelines and an action button are fixed at construction. Subclasses implement setViewModel to
 * store the model, which getViewModel exposes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.auth.register.RegisterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterBaseBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final MaterialButton actionButton;

  protected RegisterViewModel viewModel;

  protected RegisterBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextInputLayout inputLayout, Guideline startGuideline, Guideline endGuideline,
      MaterialButton actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.inputLayout = inputLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }
}
