/*
 * Returns a fixed class-name string; unlike the key classes, it goes through no null check.
 */
package myaccount.ui;

/**
 * Fully qualified class name. It must change if MyAccountViewModel is renamed or moved.
 */
public final class MyAccountViewModelName {
    public static String getViewModelClassName() {
        return "app.vivo.care.presentation.myAccount.MyAccountViewModel";
    }
}
