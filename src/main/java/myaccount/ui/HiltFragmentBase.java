package myaccount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r0_2;

import app.base.BaseFragment;
import app.vivo.care.presentation.myAccount.MyAccountFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Builds the component on first need and injects the fragment exactly once, on whichever attach
 * call comes first.
 */
public abstract class HiltFragmentBase<VB extends ViewDataBinding> extends BaseFragment<VB> implements y9.b_2 {
    private final Object componentLock = new Object();
    private volatile f_2 componentManager;
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private boolean injectedContextAvailable;

    private void ensureComponentContext() {
        if (this.contextWrapper == null) {
            // Runs only once; later calls keep the first wrapper and the first availability check.
            this.contextWrapper = f_2.b(super.F(), this);
            this.injectedContextAvailable = t9.a_2.a(super.F());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void A0(Context context) {
        super.A0(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context F() {
        // Returns null only while there is no base context and no injectable context was found.
        // Otherwise the wrapper is created on demand and returned.
        if (super.F() == null && !this.injectedContextAvailable) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater M0(Bundle bundle) {
        return LayoutInflater.from(f_2.c(super.M0(bundle), this));
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    @Override // androidx.fragment.app.Fragment
    public r0_2.b_2 p() {
        return w9.a_2.b(this, super.p());
    }

    public final f_2 getComponentManager() {
        // Double-checked locking. The volatile field lets a thread that sees it non-null also see
        // it fully built, and the lock keeps creation to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a second attach never injects again, even if this injection
            // throws.
            this.injected = true;
            ((MyAccountFragmentInjector) h()).inject((MyAccountFragment) y9.d_2.a(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void z0(Activity activity) {
        super.z0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check.
        y9.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
