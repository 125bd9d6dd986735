/*
 * Holds the toolbar and fragment host container of a layout that pairs a top bar with a hosted
 * fragment. It binds no variables, so these two view references, fixed by the constructor, are all
 * it adds to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentHostContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    protected BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView fragmentHostContainer, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentHostContainer = fragmentHostContainer;
        this.toolbar = toolbar;
    }
}
