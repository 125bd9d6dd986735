package myaccount.ui;

/**
 * Derived from the name in MyAccountConstants, so renaming that view model changes this key too.
 */
public final class MyAccountViewModelKey implements aa.a_2 {

    public static String getViewModelKey() {
        return z9.d_2.d(MyAccountConstants.getViewModelClassName());
    }
}
