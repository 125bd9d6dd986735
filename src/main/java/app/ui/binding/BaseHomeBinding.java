/*
 * Holds typed references to the home screen's views (bottom navigation, drawer, fragment
 * container, menu icon, navigation view and toolbar) plus a HomeViewModel variable. The views are
 * fixed by the constructor. The view model is meant to be written through the abstract
 * setViewModel that a subclass implements, and getViewModel returns whatever the field currently
 * holds, or null if nothing has been stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.vivo.care.presentation.home.viewModel.HomeViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class BaseHomeBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final AppCompatImageView icMenu;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Protected so a subclass's setViewModel can store it here; it stays null until a subclass
     * assigns it.
     */
    @Nullable
    protected HomeViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots the
     * subclass may register.
     */
    protected BaseHomeBinding(Object bindingComponent, View root, int localFieldCount,
            BottomNavigationView bottomNavigation, DrawerLayout drawerLayout,
            FragmentContainerView fragmentContainer, AppCompatImageView icMenu,
            NavigationView navigationView, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.icMenu = icMenu;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
