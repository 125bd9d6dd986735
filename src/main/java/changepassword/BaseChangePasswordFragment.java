package changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.vivo.care.presentation.auth.changePassword.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link ChangePasswordFragment} that injects the fragment when it is attached.
 */
public abstract class BaseChangePasswordFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /** The ContextWrapper for this fragment; created on first use. */
  private ContextWrapper contextWrapper;

  /** Whether a context is returned even when the fragment has none of its own. */
  private boolean isGetContextFixDisabled;

  /** The component manager, created lazily. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Never reset on detach, so a reattached instance is not injected again.
   */
  private boolean injected = false;

  /**
   * Built once and never cleared, so it keeps the first attached context.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject the fragment as soon as it is attached to the Activity.
    injectOnce();
  }

  @Override
  public Context getContext() {
    // Without a context of its own, returns null unless isGetContextFixDisabled was set when the
    // wrapper was built.
    if (super.getContext() == null && !isGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped around this fragment, not the inflater's plain
    // one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, /*fragment=*/this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
    // built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is first attached to Activity and never injected beforehand.
   */
  protected void injectOnce() {
    // The cast to ChangePasswordFragment throws ClassCastException unless this instance is one.
    if (!injected) {
      // in case onAttach is called multiple times.
      injected = true;
      ((ChangePasswordInjector) generatedComponent()).injectChangePasswordFragment((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached to a different activity than its existing wrapper was
    // built from.
    Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Inject the fragment when the Fragment is first attached to Activity
    injectOnce();
  }

}
