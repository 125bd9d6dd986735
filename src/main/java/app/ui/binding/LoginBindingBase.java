/*
 * Holds the login form views, each final and set once in the constructor, together with the login
 * view-model. The setter is abstract, so the implementation can register the model for change
 * tracking and schedule a rebind. getViewModel returns the stored model, which stays null until
 * setViewModel has stored one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.auth.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * Protected so the subclass can read it when it binds the inputs and dispatches taps.
     */
    protected LoginViewModel viewModel;
    public final TextInputLayout passwordLayout;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final LinearLayout formContainer;
    public final MaterialButton loginButton;

    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount,
                               TextInputLayout passwordLayout,
                               Guideline guidelineStart,
                               Guideline guidelineEnd,
                               LinearLayout formContainer,
                               MaterialButton loginButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.passwordLayout = passwordLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.formContainer = formContainer;
        this.loginButton = loginButton;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
