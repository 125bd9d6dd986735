/*
 * Binds the profile edit screen in both directions: the view model's profile fills the name, phone
 * and email inputs, and inverse listeners copy each edit back into that profile. The view model's
 * rtl flag chooses the gradient behind the name text, and the action button sends clicks to
 * submit. Setters and observable callbacks record bits in mDirtyFlags and request a rebind.
 * executeBindings then applies only the updates whose mask matches those bits.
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
import app.vivo.care.domain.profile.ProfileModel;
import app.vivo.care.presentation.profile.ProfileViewModel;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;

public class ProfileEditBinding extends ProfileBinding implements ClickHandler.ClickCallback {
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the rtl flag changed, 0x2 the view model changed and 0x4 a full invalidation,
   * which the constructor sets through invalidateAll.
   */
  private long mDirtyFlags = -1;

  private final NestedScrollView scrollView;

  private final AppCompatEditText nameInput;

  private final AppCompatEditText phoneInput;

  private final AppCompatEditText emailInput;

  private final View.OnClickListener clickListener;

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    // Six tagged views are collected. sViewsWithIds is null, so none is found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observable slots: 0 for the rtl flag and 1 for the view model. The array order
    // is scroll view 0, name text 1, the name, phone and email inputs 2 to 4, and action button 5.
    super(bindingComponent, root, 2
        , (MaterialButton) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.nameInput = (AppCompatEditText) bindings[2];
    this.nameInput.setTag(null);
    this.phoneInput = (AppCompatEditText) bindings[3];
    this.phoneInput.setTag(null);
    this.emailInput = (AppCompatEditText) bindings[4];
    this.emailInput.setTag(null);
    this.nameText.setTag(null);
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
   * The inverse watchers below reach each input through these accessors.
   */
  static AppCompatEditText getNameEditText(ProfileEditBinding binding) {
    return binding.nameInput;
  }

  static AppCompatEditText getPhoneEditText(ProfileEditBinding binding) {
    return binding.phoneInput;
  }

  static AppCompatEditText getEmailEditText(ProfileEditBinding binding) {
    return binding.emailInput;
  }

  // writes the edited name back into viewModel.profile
  private InverseBindingListener nameWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // The edit is lost when either the view model or its profile is null. The watcher sets
          // no dirty bit itself, so writing the name does not by itself schedule a rebind.
          String text = TextViewBindingAdapter.getTextString(getNameEditText(ProfileEditBinding.this));
          ProfileViewModel viewModel = ProfileEditBinding.this.viewModel;
          if (viewModel != null) {
              ProfileModel profile = viewModel.getProfile();
              if (profile != null) {
                  profile.setName(text);
              }
          }
      }
  };

  // writes the edited phone back into viewModel.profile
  private InverseBindingListener phoneWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String text = TextViewBindingAdapter.getTextString(getPhoneEditText(ProfileEditBinding.this));
          ProfileViewModel viewModel = ProfileEditBinding.this.viewModel;
          if (viewModel != null) {
              ProfileModel profile = viewModel.getProfile();
              if (profile != null) {
                  profile.setPhone(text);
              }
          }
      }
  };

  // writes the edited email back into viewModel.profile
  private InverseBindingListener emailWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String text = TextViewBindingAdapter.getTextString(getEmailEditText(ProfileEditBinding.this));
          ProfileViewModel viewModel = ProfileEditBinding.this.viewModel;
          if (viewModel != null) {
              ProfileModel profile = viewModel.getProfile();
              if (profile != null) {
                  profile.setEmail(text);
              }
          }
      }
  };
  private boolean onChangeViewModel(ProfileViewModel viewModel, int fieldId) {
    // Only fieldId 0 is treated as a change of the whole view model. It sets bit 0x2, which
    // reloads the profile texts and the rtl flag.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeObservableFlag(ObservableBoolean observableFlag, int fieldId) {
    // An rtl flag change sets bit 0x1. It refreshes only the background and leaves the inputs
    // untouched while the user is typing.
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
        return onChangeViewModel((ProfileViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(ProfileViewModel viewModel) {
    // Moves the slot 1 observer to the new view model. Its rtl flag is re-registered in slot 0
    // during the next executeBindings.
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
    // viewModel
    ProfileViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The local copy keeps the null check and the submit call on the same object, even if
    // setViewModel runs in between. With no view model, the click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.submit(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags inside the lock means bits set by a callback mid-pass are
      // kept and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelProfileName = null;
    ProfileViewModel viewModel = this.viewModel;
    ProfileModel viewModelProfile = null;
    String viewModelProfilePhone = null;
    String viewModelProfileEmail = null;
    boolean rtl = false;
    ObservableBoolean rtlViewModelGetRtl = null;
    Drawable background = null;
    if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 reloads name, phone and email only after a view model change or a full
            // invalidation. A null view model or profile leaves all three as null.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }

                    if (viewModelProfile != null) {
                        // read viewModel.profile.phone
                        viewModelProfilePhone = viewModelProfile.getPhone();
                        // read viewModel.profile.name
                        viewModelProfileName = viewModelProfile.getName();
                        // read viewModel.profile.email
                        viewModelProfileEmail = viewModelProfile.getEmail();
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.rtl
                        rtlViewModelGetRtl = viewModel.getRtl();
                    }

            // Observation in slot 0 follows the flag of the current view model, and a null flag
            // drops it.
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

            // Example: rtl true loads border_bottom_left_gradient, and false or a missing flag
            // loads border_bottom_right_gradient, using the name text's context.
            background = AppCompatResources.getDrawable(this.nameText.getContext(), rtl ? app.vivo.care.R.drawable.border_bottom_left_gradient : app.vivo.care.R.drawable.border_bottom_right_gradient);
    }
    // The click listener and the inverse watchers are attached once per full invalidation, with no
    // before, on or after callbacks.
    if ((dirtyFlags & 0x4L) != 0) {
        this.actionButton.setOnClickListener(clickListener);
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, viewModelProfileName);
        TextViewBindingAdapter.setText(this.phoneInput, viewModelProfilePhone);
        TextViewBindingAdapter.setText(this.emailInput, viewModelProfileEmail);
    }
    // Any of bits 0x1, 0x2 or 0x4 re-applies the background.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdapter.setBackground(this.nameText, background);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 13 routes to setViewModel, and every other id returns false.
    if (13 == variableId) {
      setViewModel((ProfileViewModel) variable);
      return true;
    }
    return false;
  }
}
