/*
 * Binds the language picker. It keeps the two radio buttons' checked states in step with the view
 * model's Arabic state, and it routes clicks on the radios and the confirm button to the view
 * model. Slot 0 observes the ObservableBoolean from getArabicState and slot 1 observes the view
 * model itself. A change in either slot sets a dirty bit, which the next executeBindings pass
 * turns into setChecked calls. Clicks arrive through ClickHandler instances carrying a numeric
 * source id, so the ids given at construction must match the cases in onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.vivo.care.R;
import app.vivo.care.presentation.settings.language.LanguageViewModel;
import callback.ClickHandler;

public class LanguageBinding extends BaseLanguageBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 4 through 7 come from this id map. Slots 1 to 3 (the two radios and the confirm
     * button) are not listed here, so mapBindings fills them from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.tv_choose_language, 5);
        sViewsWithIds.put(R.id.ic_flag_arabic, 6);
        sViewsWithIds.put(R.id.ic_flag_english, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener englishListener;
    @Nullable
    private final android.view.View.OnClickListener confirmListener;
    @Nullable
    private final android.view.View.OnClickListener arabicListener;

    public LanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the registrations in executeBindings (slot 0) and
        // setViewModel (slot 1).
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Tags on the views that carry bindings are cleared once lookup is done.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arabicRadio.setTag(null);
        this.englishRadio.setTag(null);
        setRootTag(root);
        // listeners
        this.englishListener = new ClickHandler(this, 2);
        this.confirmListener = new ClickHandler(this, 3);
        this.arabicListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","raw"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) { 
            case 0 :
                return onSelectedChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onLanguageChange((LanguageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the observed Arabic-state boolean reports field id 0, so the next pass
     * re-reads it and updates both radios.
     */
    private boolean onSelectedChange(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a field-0 notification from the view model; that bit also falls inside the
     * 0x7 mask in executeBindings.
     */
    private boolean onLanguageChange(LanguageViewModel language, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone triggers a full pass, because it lies inside the 0x7 mask and is the
            // only bit that reattaches the click listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean selected = null;
        boolean arabicSelected = false;
        boolean englishSelected = false;
        LanguageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Registering on every pass moves the slot-0 listener to whichever boolean the current
            // view model returns. With no view model, null is passed.
            selected = viewModel != null ? viewModel.getArabicState() : null;
            updateRegistration(0, selected);

            if (selected != null) {
                arabicSelected = selected.get();
            }

            // The radios are always set opposite to each other. A null view model or null state
            // leaves arabicSelected false, so English is checked; a true state checks Arabic and
            // unchecks English.
            englishSelected = !arabicSelected;
            if ((dirtyFlags & 0x7L) != 0) {
                if (arabicSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Listeners are attached only on passes that carry bit 0x4, such as the one after
        // invalidateAll; later field changes only update the checked states.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.arabicRadio.setOnClickListener(this.arabicListener);
            this.englishRadio.setOnClickListener(this.englishListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.arabicRadio, arabicSelected);
            CompoundButtonBindingAdapter.setChecked(this.englishRadio, englishSelected);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId,  android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LanguageViewModel viewModel = this.viewModel;



        // Every case checks the view model first, so a click before setViewModel, or after it is
        // set to null, does nothing. The radio cases pass the clicked view together with a
        // language string.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectLanguage(callbackArg_0, "english");
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRestartClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectLanguage(callbackArg_0, "arabic");
                }
                break;
            }
        }
    }

    // setters
    @Override
    public void setViewModel(@Nullable LanguageViewModel viewModel) {
        // The view model is registered in slot 1 before the field is stored, so its later field-0
        // notifications set bit 0x2. notifyPropertyChanged uses id 13, the same id that
        // setVariable accepts.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 13 is accepted. A null value passes through to setViewModel, while a value of
        // another type fails the cast.
        if (13 == variableId) {
            setViewModel((LanguageViewModel) variable);
            return true;
        }
        return false;
    }
}
