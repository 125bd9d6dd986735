package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Base type for the service details layout binding. A subclass supplies the views and implements
 * setVm.
 */
public abstract class ServiceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView serviceCard;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final RecyclerView timesRecyclerView;
    // variables
    @Bindable
    protected ServiceDetailsViewModel serviceDetailsViewModel;
    /**
     * localFieldCount is the number of observable slots the subclass registers. The views are
     * stored exactly as given.
     */
    protected ServiceDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView serviceCard
        , Guideline endGuideline
        , Guideline startGuideline
        , RecyclerView timesRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.serviceCard = serviceCard;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.timesRecyclerView = timesRecyclerView;
    }
    public abstract void setVm(@Nullable ServiceDetailsViewModel viewModel);

    @Nullable
    public ServiceDetailsViewModel getVm() {
        return serviceDetailsViewModel;
    }
}
