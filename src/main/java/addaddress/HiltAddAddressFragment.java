/*
 * Wires Hilt into a data-binding fragment. On attach it wraps the host context with the fragment
 * component, then injects the concrete AddAddressFragment through the component's
 * AddAddressInjector. getContext and onGetLayoutInflater hand out that wrapper so that views and
 * lookups reach the component, and the view model factory is Hilt's. The component manager is
 * created lazily under a lock, and the injected flag together with the one-time wrapper makes
 * repeated attach calls harmless.
 */
package addaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.vivo.care.presentation.address.add.AddAddressFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up the Hilt component and injects AddAddressFragment at most once per
 * instance.
 */
public abstract class HiltAddAddressFragment<VB extends ViewDataBinding>
  extends BaseFragment<VB>
  implements GeneratedComponentManager
{
  /**
   * Built on the first attach or context request, then kept for the life of the instance.
   */
  private ContextWrapper contextWrapper;
  private final Object componentLock;
  /**
   * Stays false until ensureContextWrapper first runs, so getContext returns null before attach.
   */
  private boolean isGetContextFixDisabled;
  /**
   * Set before the injector call, so a second attach skips injection even when the first injection
   * threw.
   */
  private boolean injected;
  private volatile FragmentComponentManager componentManager;
  
  public HiltAddAddressFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  private void ensureContextWrapper()
  {
    // The wrapper is built once, and isGetContextFixDisabled keeps the FragmentGetContextFix.isFragmentGetContextFixDisabled result taken at that moment.
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  /**
   * Both attach overloads run the same ensure-then-inject steps; whichever runs second finds the
   * wrapper built and the flag set, and does nothing more.
   */
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }
  
  @Override
  public Context getContext()
  {
    // Returns null only when there is no base context and isGetContextFixDisabled is false;
    // otherwise it returns the wrapper.
    if (super.getContext() == null)
    {
      if (!isGetContextFixDisabled) {
        return null;
      }
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a context wrapped with this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
  }
  
  /**
   * Goes through getComponentManager, so the first call creates the manager and later calls reuse
   * it.
   */
  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().generatedComponent();
  }
  
  /**
   * Hilt's factory sits in front of the default one passed in: view models Hilt knows are built by
   * it, and all others fall back to the default.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final FragmentComponentManager getComponentManager()
  {
    // Double-checked creation; the volatile field makes the published manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  /**
   * Overridable so a subclass can supply its own manager; getComponentManager calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }
  
  protected void injectFragment()
  {
    // Both attach callbacks call this method, and the flag keeps injection to one run.
    if (!injected)
    {
      injected = true;
      // Throws ClassCastException if the component does not implement AddAddressInjector.
      ((AddAddressInjector) generatedComponent()).injectAddAddressFragment((AddAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // A second attach passes only if the activity matches the one already behind the wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
