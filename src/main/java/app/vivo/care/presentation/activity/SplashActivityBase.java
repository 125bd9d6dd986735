/*
 * Provides Hilt field injection for SplashActivity. A listener registered in the constructor calls
 * inject once a context exists. inject casts the lazily created component to
 * SplashActivityInjector and passes this activity to it. generatedComponent reads that same
 * component, and the default ViewModel factory is wrapped by Hilt's activity factory.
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

public abstract class SplashActivityBase<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	private final Object componentLock = new Object();

	private volatile ActivityComponentManager componentManager;

	private boolean injected = false;

	SplashActivityBase() {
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
		// The unlocked check avoids synchronizing on every call. The locked recheck ensures
		// createComponentManager runs only once even if two threads race here.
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
		// This guard limits injection to one time per instance, whatever number of times the
		// listener fires.
		if(!injected) {
			injected = true;
			((SplashActivityInjector) generatedComponent()).inject(UnsafeCasts.<SplashActivity>unsafeCast(this));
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
