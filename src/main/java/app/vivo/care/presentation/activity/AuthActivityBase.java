/*
 * Provides Hilt field injection for AuthActivity through a lazily created
 * ActivityComponentManager. The constructor registers a listener, and once a context is available
 * it calls inject. inject casts generatedComponent to AuthActivityInjector and passes this
 * activity to it. The default ViewModel factory is wrapped by Hilt's activity factory around the
 * superclass factory.
 */
package app.vivo.care.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AuthActivityBase<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	private final Object componentLock = new Object();

	private volatile ActivityComponentManager componentManager;

	private boolean injected = false;

	AuthActivityBase() {
		super();
		this.registerInjector();
	}

	private final void registerInjector() {
		OnContextAvailableListener listener = new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        };
		this.addOnContextAvailableListener(listener);
	}

	public final ActivityComponentManager componentManager() {
		// This is double-checked locking. The volatile field lets later calls skip the lock, and
		// the second check inside keeps two threads from both creating a manager.
		if(componentManager == null) {
			synchronized ( componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		// The flag makes injection happen at most once, even if the listener fires again.
		if(!injected) {
			injected = true;
			((AuthActivityInjector) generatedComponent()).inject(UnsafeCasts.<AuthActivity>unsafeCast(this));
		}
	}

	@Override 
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override 
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
