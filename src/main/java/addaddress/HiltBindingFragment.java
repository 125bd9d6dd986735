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

/**
 * Base class that sets up the Hilt component and injects AddAddressFragment at most once per
 * instance.
 */
public abstract class HiltBindingFragment<VB extends ViewDataBinding>
  extends BaseFragment<VB>
  implements y9.b_2
{
  private ContextWrapper contextWrapper;
  private final Object componentLock;
  private boolean contextValid;
  private boolean injected;
  private volatile FragmentComponentManager componentManager;
  
  public HiltBindingFragment()
  {
    componentLock = new Object();
    injected = false;
  }
  
  private void ensureContextWrapper()
  {
    // The wrapper is built once, and contextValid keeps the t9.a_2.a result taken at that moment.
    ContextWrapper contextWrapper = this.contextWrapper;
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.F(), this);
      this.contextWrapper = contextWrapper;
      Context localContext = super.F();
      boolean bool = t9.a_2.a(localContext);
      contextValid = bool;
    }
  }
  
  @Override
  public void A0(Context paramContext)
  {
    super.A0(paramContext);
    ensureContextWrapper();
    injectFragment();
  }
  
  @Override
  public Context F()
  {
    // Returns null only when there is no base context and contextValid is false; otherwise it
    // returns the wrapper.
    Object localObject = super.F();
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
  public LayoutInflater M0(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.M0(paramBundle);
    // The inflater is rebuilt on a context wrapped with this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final Object h()
  {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public ViewModelProvider.Factory p()
  {
    ViewModelProvider.Factory localFactory = super.p();
    return w9.a_2.b(this, localFactory);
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
      Object localObject = h();
      // Throws ClassCastException if the component does not implement AddAddressInjector.
      localObject = (AddAddressInjector)localObject;
      AddAddressFragment localAddAddressFragment = (AddAddressFragment)y9.d_2.a(this);
      ((AddAddressInjector)localObject).inject(localAddAddressFragment);
    }
  }
  
  @Override
  public void z0(Activity paramActivity)
  {
    super.z0(paramActivity);
    ContextWrapper localContextWrapper = contextWrapper;
    // A second attach passes only if the activity matches the one already behind the wrapper.
    boolean bool = localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == paramActivity;
    y9.c_2.c(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
