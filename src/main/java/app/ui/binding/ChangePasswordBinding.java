/*
 * Binds the change-password screen in both directions: fields of the view model's request fill the
 * old, new and confirmation inputs, and each edit is written back into that same request by an
 * inverse listener. The view model's rtl flag picks the gradient drawable behind the title, and
 * the submit button forwards clicks to submit. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits and uses masks, so
 * a flag change alone redraws only the title background.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.vivo.care.domain.profile.ChangePasswordRequest;
import app.vivo.care.presentation.auth.changePassword.ChangePasswordViewModel;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordBinding extends ChangePasswordBaseBinding implements ClickHandler.ClickCallback {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The password layout is found by its id at index 6 rather than by a binding tag. It receives
    // no bound values and is only exposed as a field.
    sViewsWithIds.put(app.vivo.care.R.id.etPasswordLayout, 6);
  }

  /**
   * Bit 0x1 marks an rtl flag change, 0x2 a view model change and 0x4 a full invalidation set by
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  private final NestedScrollView scrollView;

  private final AppCompatEditText oldPasswordInput;

  private final AppCompatEditText passwordInput;

  private final AppCompatEditText confirmPasswordInput;

  private final View.OnClickListener clickListener;

  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observable slots: 0 holds the rtl flag and 1 the view model. The array indexes
    // are scroll view 0, title 1, the old, new and confirm inputs 2 to 4, submit button 5 and
    // password layout 6.
    super(bindingComponent, root, 2
        , (TextInputLayout) bindings[6]
        , (MaterialButton) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the views. passwordLayout, which was found by
    // id, is left as it is.
    this.submitButton.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.oldPasswordInput = (AppCompatEditText) bindings[2];
    this.oldPasswordInput.setTag(null);
    this.passwordInput = (AppCompatEditText) bindings[3];
    this.passwordInput.setTag(null);
    this.confirmPasswordInput = (AppCompatEditText) bindings[4];
    this.confirmPasswordInput.setTag(null);
    this.titleText.setTag(null);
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

  /**
   * The watchers below read each input through these accessors.
   */
  static AppCompatEditText getOldPasswordEditText(ChangePasswordBinding binding) {
    return binding.oldPasswordInput;
  }

  static AppCompatEditText getPasswordEditText(ChangePasswordBinding binding) {
    return binding.passwordInput;
  }

  static AppCompatEditText getConfirmPasswordEditText(ChangePasswordBinding binding) {
    return binding.confirmPasswordInput;
  }

  // writes the edited old password back into viewModel.request
  private InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // An edit is dropped when no view model or no request is set. The watcher itself sets no
          // dirty bit, so storing the text does not by itself schedule a rebind of the inputs.
          String text = TextViewBindingAdapter.getTextString(getOldPasswordEditText(ChangePasswordBinding.this));
          ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
          if (viewModel != null) {
              ChangePasswordRequest request = viewModel.getRequest();
              if (request != null) {
                  request.setOld_password(text);
              }
          }
      }
  };

  // writes the edited new password back into viewModel.request
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String text = TextViewBindingAdapter.getTextString(getPasswordEditText(ChangePasswordBinding.this));
          ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
          if (viewModel != null) {
              ChangePasswordRequest request = viewModel.getRequest();
              if (request != null) {
                  request.setPassword(text);
              }
          }
      }
  };

  // writes the edited confirmation back into viewModel.request
  private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String text = TextViewBindingAdapter.getTextString(getConfirmPasswordEditText(ChangePasswordBinding.this));
          ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
          if (viewModel != null) {
              ChangePasswordRequest request = viewModel.getRequest();
              if (request != null) {
                  request.setConfirm_password(text);
              }
          }
      }
  };
  private boolean onChangeViewModel(ChangePasswordViewModel viewModel, int fieldId) {
    // Only fieldId 0 counts as a change to the whole view model. It sets bit 0x2, which re-reads
    // the request texts and the rtl flag.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeObservableFlag(ObservableBoolean observableFlag, int fieldId) {
    // A change of the observed rtl flag sets bit 0x1. That rebuilds the background without
    // re-reading the request, so text being typed is not overwritten.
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
        return onChangeObservableFlag((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(ChangePasswordViewModel viewModel) {
    // Moves the observer in slot 1 to the new view model. The rtl flag in slot 0 is re-registered
    // at the next executeBindings.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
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
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ChangePasswordViewModel viewModel = this.viewModel;

    // The view model is copied to a local so it cannot become null between the check and submit. A
    // click with no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.submit(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so bits set by a callback during this pass lead
      // to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelRequest_confirmPassword = null;
    String viewModelRequest_oldPassword = null;
    ChangePasswordViewModel viewModel = this.viewModel;
    String viewModelRequest_password = null;

        ChangePasswordRequest viewModelRequest = null;
        boolean rtl = false;
        ObservableBoolean rtlViewModelGetRtl = null;
        Drawable background = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 re-reads the old, new and confirmation passwords only when the view model
            // changed or everything was invalidated. A null view model or request yields null
            // texts.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.request
                        viewModelRequest = viewModel.getRequest();
                    }

                            if (viewModelRequest != null) {
                                // read viewModel.request.password
                                viewModelRequest_password = viewModelRequest.getPassword();
                                // read viewModel.request.confirmPassword
                                viewModelRequest_confirmPassword = viewModelRequest.getConfirm_password();
                                // read viewModel.request.oldPassword
                                viewModelRequest_oldPassword = viewModelRequest.getOld_password();
                            }
            }
                    if (viewModel != null) {
                        // read viewModel.rtl
                        rtlViewModelGetRtl = viewModel.getRtl();
                    }

            // Re-registers slot 0 on whatever flag the current view model returns. A new model's
            // flag is then observed, and a null one removes the observation.
            updateRegistration(0, rtlViewModelGetRtl);

                    if (rtlViewModelGetRtl != null) {
                        // read viewModel.rtl.get()
                        rtl = rtlViewModelGetRtl.get();
                    }
            if ((dirtyFlags & 0x7L) != 0) {
                if (rtl) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: rtl true selects border_bottom_left_gradient, while false or a missing flag
            // selects border_bottom_right_gradient, loaded with the title's context.
            background = AppCompatResources.getDrawable(this.titleText.getContext(), rtl ? app.vivo.care.R.drawable.border_bottom_left_gradient : app.vivo.care.R.drawable.border_bottom_right_gradient);
        }
        // The click listener and the inverse watchers are installed only on full invalidation,
        // with null before, on and after callbacks.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, this.oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelRequest_oldPassword);
            TextViewBindingAdapter.setText(this.passwordInput, viewModelRequest_password);
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelRequest_confirmPassword);
        }
        // Any of the three bits re-applies the background, including an rtl change on its own.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, background);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 13 is accepted, the same id that setViewModel notifies. Other ids return
    // false.
    if (13 == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
      return true;
    }
    return false;
  }
}
