package myaccount.ui;

import dagger.internal.Preconditions;

/**
 * Derived from the name in MyAccountViewModelName, so renaming that view model changes this key too.
 */
public final class MyAccountViewModelKey {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MyAccountViewModelName.getViewModelClassName());
    }
}
