/*
 * Declares the views and view model that change-password bindings share. The password layout,
 * submit button and title text are fixed at construction. The concrete binding implements
 * setViewModel to store and observe the model, which getViewModel then hands out.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.auth.changePassword.ChangePasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBaseBinding extends ViewDataBinding {
  public final TextInputLayout passwordLayout;

  public final MaterialButton submitButton;

  public final AppCompatTextView titleText;

  protected ChangePasswordViewModel viewModel;

  protected ChangePasswordBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextInputLayout passwordLayout, MaterialButton submitButton, AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return viewModel;
  }
}
