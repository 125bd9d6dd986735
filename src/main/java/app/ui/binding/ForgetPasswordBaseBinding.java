/*
 * Abstract base for the forgot-password screen's binding. It keeps the bound
 * ForgetPasswordViewModel and the three view references that a subclass passes to its constructor.
 * It leaves setViewModel for the subclass to implement, so that the subclass can register for
 * changes and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ForgetPasswordBaseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it is null until
     * a model is set.
     */
    protected ForgetPasswordViewModel viewModel;

    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final MaterialButton submitButton;
    
    protected ForgetPasswordBaseBinding(
        Object bindingComponent,        // Data Binding Component
        View root,                      // Root View
        int localFieldCount,
        Guideline topGuideline,         // Guideline: @+id/guideline2
        Guideline bottomGuideline,      // Guideline: @+id/guideline3
        MaterialButton submitButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return viewModel;
    }
}
