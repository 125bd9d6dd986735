package myaccount.ui;

import dagger.internal.Preconditions;

/**
 * Derived from the name in MyAccountConstants, so renaming that view model changes this key too.
 */
public final class MyAccountViewModelKey {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MyAccountConstants.getViewModelClassName());
    }
}
