/*
 * Turns the module's createUserSession into a static provider of UserSession, which is built from
 * the AppPreferences instance alone.
 */
package di;

import dagger.internal.Preconditions;

import preferences.AppPreferences;

import usersession.UserSession;

public final class UserSessionProvider {
   /**
    * The module instance is passed in because RepositoryModule has no singleton. A null result
    * throws.
    */
   public static UserSession provideUserSession(RepositoryModule module, AppPreferences appPreferences) {
      return Preconditions.checkNotNullFromProvides(module.createUserSession(appPreferences));
   }
}
