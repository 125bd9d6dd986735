/*
 * Creates ViewModels by finding the initializer registered for the requested class and running it
 * with the given creation extras. It does this instead of calling a constructor. Any class with no
 * initializer, or whose initializer yields null, makes create throw an IllegalArgumentException.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(final ViewModelInitializer<?>... initializers) {

        Intrinsics.checkNotNullParameter(initializers, "initializers");

        this.initializers = initializers;
    }


    @Override
    public ViewModel create(Class modelClass) {
        // The single-argument form defers to the interface's default method and does not use the
        // initializers.
        return ViewModelProvider.Factory.super.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {

        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        Intrinsics.checkNotNullParameter(extras, "extras");

        ViewModel viewModel = null;

        // The loop does not stop at the first match, so when two initializers share a class, the
        // last one in the array wins.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.getViewModelClass(), modelClass)) {
                Object produceObject = initializer.getInitializer().invoke(extras);

                viewModel = produceObject instanceof ViewModel ? (ViewModel) produceObject : null;
            }
        }

        // viewModel stays null when no class matched or the chosen initializer returned null, and
        // both cases throw.
        if (viewModel != null) {
            return (T) viewModel;
        } else {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
    }
}
