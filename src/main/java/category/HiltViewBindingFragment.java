package category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r0_2;

import app.base.BaseFragment;

import app.vivo.care.presentation.category.CategoriesFragment;

import dagger.hilt.android.internal.managers.f_2;

import y9.c_2;

public abstract class HiltViewBindingFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements y9.b_2 {
    private ContextWrapper baseContext;
    private volatile f_2 componentManager;
    private boolean hasHiltContext;
    private boolean injected = false;
    private final Object componentLock = new Object();

    private void initContext() {
        // The wrapper is made only once; later calls keep the first one.
        if (this.baseContext == null) {
            this.baseContext = f_2.b(super.F(), this);
            this.hasHiltContext = t9.a_2.a(super.F());
        }
    }

    @Override
    public void A0(Context context) {
        // initContext reads super.F(), so it runs after the superclass attach.
        super.A0(context);
        initContext();
        inject();
    }

    @Override
    public Context F() {
        // Before attaching, null is returned unless a Hilt context was already recorded.
        if (super.F() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater M0(Bundle bundle) {
        return LayoutInflater.from(f_2.c(super.M0(bundle), this));
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    @Override
    public r0_2.b_2 p() {
        return w9.a_2.b(this, super.p());
    }

    public final f_2 getComponentManager() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager
        // without taking the lock.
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

    protected void inject() {
        // Both attach paths call this, and the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((CategoriesInjector) h()).inject((CategoriesFragment) y9.d_2.a(this));
        }
    }

    @Override
    public void z0(Activity activity) {
        super.z0(activity);
        // A saved wrapper must belong to the same activity; attaching again to another one fails
        // this check.
        c_2.c(this.baseContext == null || f_2.d(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
