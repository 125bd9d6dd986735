/*
 * Static provider that delegates to AppPreferencesModule.INSTANCE and uses Dagger's Preconditions
 * to reject a null result from the module.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import preferences.AppPreferences;

public final class AppPreferencesProvider {
   public static AppPreferences provideAppPreferences(Context context) {
      return Preconditions.checkNotNullFromProvides(AppPreferencesModule.INSTANCE.createAppPreferences(context));
   }
}
