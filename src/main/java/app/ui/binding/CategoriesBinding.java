/*
 * Declares the categories screen's view fields and a view model holder for a concrete binding to
 * fill. The constructor only stores the views it is handed and passes the slot count on to
 * ViewDataBinding. setViewModel is left to the subclass, and getViewModel returns whatever the
 * subclass last stored, or null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.home.viewModel.HomeViewModel;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Base binding for the categories screen. It exposes the pager, its indicator and the categories section
 * as fields so callers can set them up directly. The view model is stored for subclasses.
 */
abstract public class CategoriesBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final CardSliderIndicator indicator;
    public final LinearLayout categoriesLayout;
    public final RecyclerView categoriesList;
    public final CardSliderViewPager pager;
    /**
     * Written only by subclasses through setViewModel, and null until one is set.
     */
    protected HomeViewModel viewModel;

    /**
     * The argument order here differs from the order of the layout slots, so the subclass must
     * pass each view in the matching position.
     */
    protected CategoriesBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, CardSliderIndicator indicator, LinearLayout categoriesLayout, RecyclerView categoriesList, CardSliderViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.indicator = indicator;
        this.categoriesLayout = categoriesLayout;
        this.categoriesList = categoriesList;
        this.pager = pager;
    }

    abstract public void setViewModel(HomeViewModel vm);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
