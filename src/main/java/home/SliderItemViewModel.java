/*
 * Wraps one SliderModel so that a slider page can bind to it. The model is fixed at construction
 * and cannot be null.
 */
package home;

import app.base.BaseViewModel;
import app.vivo.care.domain.home.entity.SliderModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One slider page: the slider model.
 */
public final class SliderItemViewModel extends BaseViewModel {
    private final SliderModel sliderModel;

    public SliderItemViewModel(SliderModel sliderModel) {
        // A null model fails here, when SliderAdapter binds the page.
        Intrinsics.checkNotNullParameter(sliderModel, "sliderModel");
        this.sliderModel = sliderModel;
    }

    public final SliderModel getSliderModel() {
        return this.sliderModel;
    }
}
