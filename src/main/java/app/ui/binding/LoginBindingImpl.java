/*
 * Binds the login form in both directions. executeBindings pushes the email and password from the
 * view-model's request into the two inputs, and text watchers write user edits back into that same
 * request. Four click listeners send login, forgot password, skip and sign-up taps to view-model
 * methods through onClick. The mDirtyFlags mask ties these together: bit 1 marks a new or changed
 * view-model, bit 2 marks the setup of listeners, watchers and the underlined skip label, and
 * executeBindings reads and clears the mask under the instance lock. The watcher fields are
 * initialized before the constructor body runs, so they exist when setup attaches them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.auth.request.LogInRequest;
import app.vivo.care.presentation.auth.login.LoginViewModel;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import extensions.ViewExtensionsKt;

public class LoginBindingImpl extends LoginBindingBase implements ClickHandler.ClickCallback {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id: the two guidelines in slots 7 and 8, the password layout in slot 9
        // and the form container in slot 10.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.guideline2, 7);
        _sViewsWithIds.put(R.id.guideline3, 8);
        _sViewsWithIds.put(R.id.etPasswordLayout, 9);
        _sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds = _sViewsWithIds;
    }

    /**
     * Bit 1 means the view-model was set or changed, bit 2 means full setup from invalidateAll,
     * and zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final AppCompatEditText emailInput;
    private final AppCompatEditText passwordInput;
    private final AppCompatTextView forgotPasswordText;
    private final AppCompatTextView skipText;
    private final AppCompatTextView signUpText;
    // listeners
    private final View.OnClickListener signUpClickListener;
    private final View.OnClickListener forgotClickListener;
    private final View.OnClickListener skipClickListener;
    private final View.OnClickListener loginClickListener;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view-model. Slots 9, 7, 8, 10 and 3 go to the base class
        // fields, and the other slots go to the fields below.
        super(bindingComponent, root, 1,
                (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[3]
        );
        // Every bit is set while the fields below are assigned; invalidateAll at the end narrows
        // the mask to 2.
        this.mDirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.emailInput.setTag(null);
        this.passwordInput = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.forgotPasswordText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.forgotPasswordText.setTag(null);
        this.skipText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.skipText.setTag(null);
        this.signUpText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.signUpText.setTag(null);
        setRootTag(root);
        // listeners
        this.signUpClickListener = new ClickHandler(this, 4);
        this.forgotClickListener = new ClickHandler(this, 2);
        this.skipClickListener = new ClickHandler(this, 3);
        this.loginClickListener = new ClickHandler(this, 1);
        // Last step, after the listeners exist, because the setup pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask with 2. Because 2 is inside 0x3, the input texts are pushed again along
     * with the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel) object, fieldId
                );
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 1 and asks for a rebind. Notifications for other property ids are
     * ignored, so they do not refresh the inputs.
     */
    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String password = null;

        String email = null;

        // Example: at setup the mask is 2 and 2 & 0x3 = 2, so the values are read. After
        // setViewModel the mask is 1 and 1 & 0x3 = 1. A null model or request leaves both strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                LogInRequest viewRequest = viewModel.getRequest();
                if (viewRequest != null) {
                    password = viewRequest.getPassword();
                    email = viewRequest.getEmail();
                }
            }
        }

        // Runs only when bit 2 is set, so listeners, watchers and the skip label are applied at
        // setup and after invalidateAll, never on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            // The three nulls leave the before-change, on-change and after-change hooks empty, so
            // only the inverse listener in the last argument is called on each text change.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            this.forgotPasswordText.setOnClickListener(this.forgotClickListener);
            ViewExtensionsKt.setUnderlinedText(this.skipText, this.skipText.getResources().getString(R.string.skip));
            this.skipText.setOnClickListener(this.skipClickListener);
            this.signUpText.setOnClickListener(this.signUpClickListener);
        }
        // Placed after the setup block so both inputs already carry their watchers when their text
        // is first set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }

    /**
     * Dispatches by ClickHandler id, reads the current view-model at tap time, and does nothing if
     * it is null. Id 1 submits, 2 opens forgot password, 3 sends the "skip" action and 4 opens
     * registration. The tapped view is passed on in cases 1, 2 and 4.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // viewModel
        final LoginViewModel viewModel = this.viewModel;
        // The same object as viewModel, typed as BaseViewModel for the sendAction call in case 3.
        final BaseViewModel viewModel3 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        final LoginViewModel viewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        final LoginViewModel viewModel2 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;


        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.submit(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.openForgetPassword(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel3.sendAction("skip");
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRegister(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Inverse half of the email binding: on each text change it reads the input's text and stores
     * it in the view-model's request. It does nothing if the model or its request is null. It
     * reads the field at call time, so it follows later setViewModel calls.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.setText(emailInput, viewRequest.getEmail())
            //         is viewRequest.setEmail((java.lang.String) callbackArg_0)
            String email = TextViewBindingAdapter.getTextString(emailInput);
            // viewRequest
            // viewRequest != null
            boolean viewRequestJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;


            viewRequestJavaLangObjectNull = (viewModel) != (null);
            if (viewRequestJavaLangObjectNull) {
                LogInRequest viewRequest = viewModel.getRequest();
                boolean viewRequestJavaLangObjectNull1 = false;
                viewRequestJavaLangObjectNull1 = (viewRequest) != (null);
                if (viewRequestJavaLangObjectNull1) {
                    viewRequest.setEmail(email);
                }
            }
        }
    };
    /**
     * Works like emailWatcher but for the password input, writing through setPassword.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.setText(passwordInput, viewRequest.getPassword())
            //         is viewRequest.setPassword((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            // viewRequest
            // viewRequest != null
            boolean viewRequestJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;


            viewRequestJavaLangObjectNull = (viewModel) != (null);
            if (viewRequestJavaLangObjectNull) {

                LogInRequest viewRequest = viewModel.getRequest();
                boolean t = false;
                t = (viewRequest) != (null);
                if (t) {
                    viewRequest.setPassword(callbackArg0);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
