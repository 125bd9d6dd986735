/*
 * Base binding for a layout whose only exposed view is the fragment container, which is assigned
 * once in the constructor and has no bound variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBindingBase extends ViewDataBinding {

    public final FragmentContainerView fragmentHost;

    protected FragmentHostBindingBase(Object bindingComponent, View root, int localFieldCount
            , FragmentContainerView fragmentHost
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentHost = fragmentHost;
    }
}
