/*
 * Binds the forgot-password layout to a ForgetPasswordViewModel in both directions. The
 * constructor and setViewModel set bits in dirtyFlags and request a rebind. executeBindings then
 * copies the login request's email into the input and, on a full refresh, attaches the click
 * listener and a text watcher. Edits flow back through emailWatcher, and clicks reach onClick,
 * which calls submit on the model; every access to dirtyFlags locks on the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.auth.request.LogInRequest;
import app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordViewModel;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

public class ForgetPasswordBinding extends ForgetPasswordBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Views with no binding tag are found by id: the two guideline ids map to slots 3 and 4 of the
     * five-slot array from mapBindings, which are the slots the constructor casts to Guideline.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.guideline2, 3);
        VIEW_IDS.put(R.id.guideline3, 4);
    }

    private final ConstraintLayout root;
    private final AppCompatEditText emailInput;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full refresh; starting at -1 sets every bit,
     * so nothing counts as clean before the first invalidateAll.
     */
    private long dirtyFlags = -1;

    public ForgetPasswordBinding(
            DataBindingComponent dataBindingComponent, // Data Binding Component
            View root                               // Root View
    ) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private ForgetPasswordBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] bindings
    ) {
        super(dataBindingComponent,
                root,         // Root View
                1,            // localFieldCount; 1：ViewModel
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (MaterialButton) bindings[2]);

        // Assign view bindings from super class
        this.submitButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.emailInput = (AppCompatEditText) bindings[1];
        this.emailInput.setTag(null);

        setRootTag(root);

        // <Initialize the click listener>
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a change of a registered observable to the handler for its local field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ForgetPasswordViewModel) object, fieldId);

        }
        return false;
    }

    /**
     * Only fieldId 0 marks the view model dirty; any other id returns false, so that notification
     * does not count as a change.
     */
    private boolean onViewModelChanged(ForgetPasswordViewModel object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel viewModel) {
        // Registers the model under local field 0, the id that onFieldChange dispatches on, so its
        // change notifications reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Re-render the screen
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x2; because the 0x3 mask in
            // executeBindings also covers 0x2, the email is still re-read on this pass.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int code, View view) {

        // The code argument is never consulted, so every click routed here submits when a model is
        // bound and does nothing otherwise.
        ForgetPasswordViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null) ? true : false;
        
        if (viewModelNotNull) {
            viewModel.submit(view);
        }
    }

    /**
     * update UI elements here with the values stored in `dirtyFlags`
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while bindings run sets fresh
        // bits and is handled on a later pass instead of being wiped.
        synchronized (this) {
            // make `dirtyFlags` the last changed property value
            dirtyFlags = this.dirtyFlags;
            // reset declared field to initial value
            this.dirtyFlags = 0;
        }
        
        LogInRequest viewModelLoginRequest = null;
        String stringEmail = null;
        ForgetPasswordViewModel viewModel = this.viewModel;

        // Mask 0x3 matches a model change or a full refresh; for example, a fresh binding followed
        // by setViewModel leaves 0x2 | 0x1 = 0x3, so both this block and the listener block run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelLoginRequest = viewModel.getLoginRequest();
            }
            // With no model or no login request, stringEmail stays null and is passed to setText
            // as is.
            if (viewModelLoginRequest != null) {
               stringEmail = viewModelLoginRequest.getEmail();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Using clickListener to implement this click events
            submitButton.setOnClickListener(clickListener);
            // only the after-text-changed listener is used, to write edits back
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailWatcher);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When we get the email string, set it to the email view
                androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput,
                stringEmail);

        }
    }


    /**
     * This field initializer runs right after the super constructor and before the constructor
     * body, so the watcher already exists when executeBindings attaches it.
     */
    private InverseBindingListener emailWatcher
    = new InverseBindingListener() {
          @Override
          public void onChange() {
            // copy the edited e-mail back into the view model's login request
            String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            ForgetPasswordViewModel viewModel = ForgetPasswordBinding.this.viewModel;
            boolean any = viewModel != null ? true : false;
              // If the model or its login request is null, the edited text is dropped without
              // error.
              if (any) {
                LogInRequest loginRequest =
                    viewModel.getLoginRequest();
                boolean loginRequestNotNull = loginRequest != null ? true : false;
                if (loginRequestNotNull) {
                    loginRequest.setEmail(emailValue);
                }
              }
          }
        };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
