/*
 * Declares the views and variables that a privacy row binding shares. The card, content and
 * gradient layouts are fixed in the constructor. The handler and view model fields are left for a
 * subclass's setters to fill and then read during binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import app.vivo.care.presentation.privacy.PrivacyItemViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Base DataBinding helper for privacy rows.
 */
public abstract class PrivacyItemBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout gradientLayout;
    /**
     * Both fields stay null until the subclass setters assign them; the setters are abstract, so
     * each concrete binding decides whether a change schedules a rebind.
     */
    protected ItemCallback privacyHandler;
    protected PrivacyItemViewModel privacy;

    protected PrivacyItemBindingBase(@Nullable Object bindingComponent, @NonNull View root,
                                     int localFieldCount, @NonNull MaterialCardView cardView,
                                     @NonNull LinearLayout contentLayout, @NonNull android.widget.RelativeLayout gradientLayout) {
        // The views must already be resolved from the inflated layout, and because they are final,
        // one binding serves one layout instance.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.gradientLayout = gradientLayout;
    }

    /** 
     * @param privacyHandler the ItemCallback for privacy actions. */
    public abstract void setPrivacyHandler(@Nullable ItemCallback privacyHandler);

    /** @param privacy the privacy item view model. */
    public abstract void setPrivacy(@Nullable PrivacyItemViewModel privacy);
}
