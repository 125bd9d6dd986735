package orders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.vivo.care.presentation.orders.OrdersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up the Hilt component and injects OrdersFragment at most once per instance.
 */
public abstract class HiltOrdersBindingFragment<VB extends ViewDataBinding>
  extends BaseFragment<VB>
  implements GeneratedComponentManager
{
  private ContextWrapper contextWrapper;
  private final Object componentLock;
  private boolean contextValid;
  private boolean injected;
  private volatile FragmentComponentManager componentManager;
  
  public HiltOrdersBindingFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  private void ensureContextWrapper()
  {
    // The wrapper is built once, and contextValid keeps the FragmentGetContextFix.isFragmentGetContextFixDisabled result taken at that moment.
    ContextWrapper contextWrapper = this.contextWrapper;
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextWrapper = contextWrapper;
      Context localContext = super.getContext();
      boolean bool = FragmentGetContextFix.isFragmentGetContextFixDisabled(localContext);
      contextValid = bool;
    }
  }
  
  @Override
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    ensureContextWrapper();
    injectFragment();
  }
  
  @Override
  public Context getContext()
  {
    // Returns null only when there is no base context and contextValid is false; otherwise it
    // returns the wrapper.
    Object localObject = super.getContext();
    if (localObject == null)
    {
      boolean bool = contextValid;
      if (!bool) {
        return null;
      }
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    // The inflater is rebuilt on a context wrapped with this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    ViewModelProvider.Factory localFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, localFactory);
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
          FragmentComponentManager localManager = createComponentManager();
          componentManager = localManager;
        }
      }
    }
    return componentManager;
  }
  
  protected FragmentComponentManager createComponentManager()
  {
    FragmentComponentManager localManager = new FragmentComponentManager(this);
    return localManager;
  }
  
  protected void injectFragment()
  {
    boolean bool = injected;
    // Both attach callbacks call this method, and the flag keeps injection to one run.
    if (!bool)
    {
      injected = true;
      Object localObject = generatedComponent();
      // Throws ClassCastException if the component does not implement OrdersFragmentInjector.
      localObject = (OrdersFragmentInjector)localObject;
      OrdersFragment localOrdersFragment = (OrdersFragment)UnsafeCasts.unsafeCast(this);
      ((OrdersFragmentInjector)localObject).injectOrdersFragment(localOrdersFragment);
    }
  }
  
  @Override
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = contextWrapper;
    // A second attach passes only if the activity matches the one already behind the wrapper.
    boolean bool = localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == paramActivity;
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
