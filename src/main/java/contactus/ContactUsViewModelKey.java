/*
 * A single static method supplies this key; no instance is ever needed.
 */
package contactus;

import dagger.internal.Preconditions;

/**
 * Key of ContactUsViewModel in the view model map: its fully qualified class name.
 */
public final class ContactUsViewModelKey {
    public static String getViewModelKey() {
        // A literal is never null, so the check always passes and returns the literal unchanged.
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.myAccount.contact.ContactUsViewModel");
    }
}
