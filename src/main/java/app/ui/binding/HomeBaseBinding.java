/*
 * Abstract base for the home screen's binding. It holds the bound HomeViewModel and six public
 * view references that a subclass constructor hands in: a title text, a card slider pager with its
 * indicator, a linear container and two RecyclerViews. setViewModel is left for the subclass to
 * implement.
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

public abstract class HomeBaseBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns it and yields null before a model
     * is bound.
     */
    protected HomeViewModel viewModel;

    public final AppCompatTextView titleText;
    public final CardSliderIndicator indicator;
    public final LinearLayout container;
    public final RecyclerView categoryList;
    public final RecyclerView productList;
    public final CardSliderViewPager pager;

    protected HomeBaseBinding(
            Object bindingComponent, // Data Binding Component
            View root,               // Root View
            int localFieldCount,
            AppCompatTextView titleText,
            CardSliderIndicator indicator,
            LinearLayout container,
            RecyclerView categoryList,
            RecyclerView productList,
            CardSliderViewPager pager) {
        // The base class receives the local field count, which is the number of observable slots
        // the subclass may register.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.indicator = indicator;
        this.container = container;
        this.categoryList = categoryList;
        this.productList = productList;
        this.pager = pager;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

}
