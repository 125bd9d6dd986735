/*
 * A single static method supplies this key; no instance is ever needed.
 */
package home;

import dagger.internal.Preconditions;

/**
 * Key of HomeViewModel in the view model map: its fully qualified class name.
 */
public final class HomeViewModelKey {
    public static String getViewModelKey() {
        // A literal is never null, so the check always passes and returns it unchanged.
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.home.viewModel.HomeViewModel");
    }
}
