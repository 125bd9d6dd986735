/*
 * Binds a registration form to a RegisterViewModel in both directions: executeBindings copies
 * name, phone, email and password from the view model's RegisterRequest into four edit texts, and
 * four InverseBindingListeners write the user's edits back into that same request. Four clickable
 * views are wired through ClickHandler instances to onClick, which dispatches on an integer id to
 * view model methods. All passes share the dirtyFlags bitmask: bit 0x1 marks a new or changed view
 * model, bit 0x2 marks a full invalidation, and executeBindings consumes and clears both under the
 * instance lock. The constructor ends with invalidateAll, so the first pass attaches every
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.auth.request.RegisterRequest;
import app.vivo.care.presentation.auth.register.RegisterViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import callback.ClickHandler;
import extensions.ViewExtensionsKt;

public class RegisterBindingImpl extends RegisterBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Maps views that carry no binding expression to slots 9, 10 and 11 of the bindings array, so
     * the constructor can hand the two guidelines and the password layout to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.etPasswordLayout, 11);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText nameInput;

    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText phoneInput;

    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText emailInput;

    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText passwordInput;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView loginLink;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView skipLink;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView backButton;

    /**
     * Reads the name field's current text and stores it with setName; if either the view model or
     * its request is null the edit is dropped, so text typed before setViewModel is not captured.
     */
    private androidx.databinding.InverseBindingListener nameinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(getNameInput(RegisterBindingImpl.this));

            RegisterViewModel _viewModel = RegisterBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (_viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                RegisterRequest registerrequest = _viewModel.getRequest();


                boolean registerrequestJavaLangObjectNull = false;

                registerrequestJavaLangObjectNull = (registerrequest) != (null);

                if (registerrequestJavaLangObjectNull) {
                    registerrequest.setName(inputValue);
                }
            }
        }
    };
    /**
     * Same flow as the name listener, writing the phone field through setPhone.
     */
    private androidx.databinding.InverseBindingListener phoneinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(getPhoneInput(RegisterBindingImpl.this));

            RegisterViewModel _viewModel = RegisterBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (_viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                RegisterRequest registerrequest = _viewModel.getRequest();


                boolean registerrequestJavaLangObjectNull = false;

                registerrequestJavaLangObjectNull = (registerrequest) != (null);

                if (registerrequestJavaLangObjectNull) {
                    registerrequest.setPhone(inputValue);
                }
            }
        }
    };
    /**
     * Same flow as the name listener, writing the email field through setEmail.
     */
    private androidx.databinding.InverseBindingListener emailinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(getEmailInput(RegisterBindingImpl.this));

            RegisterViewModel _viewModel = RegisterBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (_viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                RegisterRequest registerrequest = _viewModel.getRequest();


                boolean registerrequestJavaLangObjectNull = false;

                registerrequestJavaLangObjectNull = (registerrequest) != (null);

                if (registerrequestJavaLangObjectNull) {
                    registerrequest.setEmail(inputValue);
                }
            }
        }
    };
    /**
     * Same flow as the name listener, writing the password field through setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(getPasswordInput(RegisterBindingImpl.this));

            RegisterViewModel _viewModel = RegisterBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (_viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                RegisterRequest registerrequest = _viewModel.getRequest();


                boolean registerrequestJavaLangObjectNull = false;

                registerrequestJavaLangObjectNull = (registerrequest) != (null);

                if (registerrequestJavaLangObjectNull) {
                    registerrequest.setPassword(inputValue);
                }
            }
        }
    };
    /**
     * These four listeners are created once in the constructor and attached only in a pass that
     * has bit 0x2 set.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener loginClickListener;
    @NonNull
    private final View.OnClickListener skipClickListener;
    @NonNull
    private final View.OnClickListener continueClickListener;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the constructor's
     * invalidateAll overwrites the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public RegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest being the password layout mapped in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }


    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable is tracked, the view model at slot 0;
        // the base class receives the views from slots 11, 9, 10 and 5 in that order.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[5]
        );


        // Each captured view has its tag cleared once it has been stored in a field.
        this.actionButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.nameInput.setTag(null);
        this.phoneInput = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.emailInput = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.emailInput.setTag(null);
        this.passwordInput = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.passwordInput.setTag(null);
        this.loginLink = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.loginLink.setTag(null);
        this.skipLink = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.skipLink.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.backButton.setTag(null);
        setRootTag(root);
        // The ids passed here select the case in onClick: 1 continue, 2 login, 3 skip, 4 back.
        // Changing one side requires changing the other.
        this.backClickListener = new ClickHandler(this, 4);
        this.loginClickListener = new ClickHandler(this, 2);
        this.skipClickListener = new ClickHandler(this, 3);
        this.continueClickListener = new ClickHandler(this, 1);
        // Overwrites the initial -1 with 0x2, so the first executeBindings both attaches listeners
        // and fills the text fields.
        invalidateAll();
    }

    /**
     * Static accessors through which the listeners above reach the private edit texts of the
     * enclosing binding.
     */
    static androidx.appcompat.widget.AppCompatEditText getNameInput(RegisterBindingImpl binding) {
        return binding.nameInput;
    }

    static androidx.appcompat.widget.AppCompatEditText getPhoneInput(RegisterBindingImpl binding) {
        return binding.phoneInput;
    }

    static androidx.appcompat.widget.AppCompatEditText getEmailInput(RegisterBindingImpl binding) {
        return binding.emailInput;
    }

    static androidx.appcompat.widget.AppCompatEditText getPasswordInput(RegisterBindingImpl binding) {
        return binding.passwordInput;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            return dirtyFlags != 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind; notifications for any other field id
     * return false and leave the views untouched.
     */
    private boolean onChangeViewModel(RegisterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Assigning rather than OR-ing drops a pending 0x1, which loses nothing: 0x2 alone still
     * passes the 0x3 mask in executeBindings, so the texts are refreshed as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void onClick(int id, View view) {

        switch (id) {
            case 1: {
                RegisterViewModel _viewModel = viewModel;


                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (_viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    _viewModel.submit(view);
                }
                break;
            }

            case 2: {
                RegisterViewModel _viewModel = viewModel;


                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (_viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    _viewModel.onLoginClick(view);
                }
                break;
            }

            case 3: {
                // This case holds the view model as BaseViewModel and reports the skip through
                // sendAction with the literal "skip" instead of a RegisterViewModel method.
                BaseViewModel _viewModel = viewModel;


                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (_viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    _viewModel.sendAction("skip");
                }
                break;
            }

            case 4: {
                RegisterViewModel _viewModel = viewModel;


                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (_viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    _viewModel.onBackClicked(view);
                }
                break;
            }

        }

    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets its bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RegisterViewModel viewModel = this.viewModel;
        RegisterRequest viewModelRegisterRequest = null;
        String viewModelRegisterRequestPassword = null;
        String viewModelRegisterRequestPhone = null;
        String viewModelRegisterRequestName = null;
        String viewModelRegisterRequestEmail = null;


        boolean viewModelJavaLangObjectNull = false;


        // With a null view model or request, all four strings stay null and the edit texts receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read ViewModel.getRequest()
                viewModelRegisterRequest = viewModel.getRequest();
            }


            // True when a request exists; despite its name, the variable means non-null.
            viewModelJavaLangObjectNull = (viewModelRegisterRequest) != (null);
            if (viewModelJavaLangObjectNull) {


                // read ViewModel.getRequest().getPassword()
                viewModelRegisterRequestPassword = viewModelRegisterRequest.getPassword();
                // read ViewModel.getRequest().getPhone()
                viewModelRegisterRequestPhone = viewModelRegisterRequest.getPhone();
                // read ViewModel.getRequest().getName()
                viewModelRegisterRequestName = viewModelRegisterRequest.getName();
                // read ViewModel.getRequest().getEmail()
                viewModelRegisterRequestEmail = viewModelRegisterRequest.getEmail();
            }
        }

        // Example: after setViewModel only bit 0x1 is set, so 0x1 & 0x2 is 0 and listeners are not
        // attached again, while 0x1 & 0x3 is nonzero and the texts are rewritten.
        long l1 = dirtyFlags & 0x2L;

        // Bit 0x2 is set only by invalidateAll. Listeners, text watchers and the underlined skip label
        // are therefore attached once, not on each view model change.
        if (l1 != 0) {


            actionButton.setOnClickListener(this.continueClickListener);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameinputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneinputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailinputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordinputandroidTextAttrChanged);

            loginLink.setOnClickListener(this.loginClickListener);


            // The skip label is set from a string resource with an underline, once per full
            // invalidation.
            ViewExtensionsKt.setUnderlinedText(this.skipLink, this.skipLink.getResources().getString(R.string.skip));


            skipLink.setOnClickListener(this.skipClickListener);

            backButton.setOnClickListener(this.backClickListener);
        }

        long l0 = dirtyFlags & 0x3L;
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // pushing back a value the inverse listener has just stored does not disturb what the user
        // is typing.
        if (l0 != 0) {

            TextViewBindingAdapter.setText(nameInput, viewModelRegisterRequestName);
            TextViewBindingAdapter.setText(phoneInput, viewModelRegisterRequestPhone);
            TextViewBindingAdapter.setText(emailInput, viewModelRegisterRequestEmail);
            TextViewBindingAdapter.setText(passwordInput, viewModelRegisterRequestPassword);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }
}
