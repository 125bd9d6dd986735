/*
 * Holds the map layout's image, map container and content view plus the current view model. A
 * subclass passes the views in and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.vivo.care.presentation.map.MapViewModel;

public abstract class MapBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field as stored, so it stays null until a subclass's setViewModel
     * assigns it.
     */
    protected MapViewModel mViewModel;

    public final AppCompatImageView imageView;
    public final FragmentContainerView mapView;
    public final View contentView;

    protected MapBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, FragmentContainerView mapView, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.mapView = mapView;
        this.contentView = contentView;
    }

    public abstract void setViewModel(MapViewModel mapViewModel);

    @Nullable
    public MapViewModel getViewModel() {
        return mViewModel;
    }
}
