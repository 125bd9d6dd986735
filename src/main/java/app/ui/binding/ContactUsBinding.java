/*
 * Describes a data-binding layout for a contact screen with a button and a text view, plus a
 * bindable view model slot. Subclasses supply the view-model setter. The getter only reads the
 * protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.myAccount.contact.ContactUsViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton contactButton;
    @NonNull
    public final AppCompatTextView contactText;
    // variables
    @Bindable
    protected ContactUsViewModel contactUsViewModel;
    /**
     * The views are stored as given, and localFieldCount is the number of observable slots the
     * subclass registers.
     */
    protected ContactUsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton contactButton
        , AppCompatTextView contactText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contactButton = contactButton;
        this.contactText = contactText;
    }
    /**
     * The subclass decides how the model is stored. getViewModel reads only the protected field,
     * so it shows the model only if that field is assigned.
     */
    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

    @Nullable
    public ContactUsViewModel getViewModel() {
        // Null until a view model has been stored.
        return contactUsViewModel;
    }
}
