package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the root component DaggerHiltAppComponent. HiltBaseApplication casts it to
 * ApplicationInjector; the Hilt runtime reaches it through EntryPoints for the get-context fix flag
 * and for the activity-retained component builder.
 */
public abstract class HiltAppComponent implements ApplicationInjector, SingletonComponent, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
