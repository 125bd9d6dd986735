/*
 * Builds a new AppPreferences from an Android Context through the shared INSTANCE, rejecting a
 * null context first; each call returns a fresh object.
 */
package di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import preferences.AppPreferences;

public final class AppPreferencesModule {
   public static final AppPreferencesModule INSTANCE = new AppPreferencesModule();

   private AppPreferencesModule() {
   }

   public final AppPreferences createAppPreferences(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new AppPreferences(context);
   }
}
