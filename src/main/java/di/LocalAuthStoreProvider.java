package di;

import dagger.internal.Preconditions;

import preferences.AppPreferences;

import usersession.UserSession;

public final class LocalAuthStoreProvider {
   /**
    * The module instance is passed in because RepositoryModule has no singleton. A null result
    * throws.
    */
   public static UserSession provideLocalAuthStore(RepositoryModule module, AppPreferences appPreferences) {
      return Preconditions.checkNotNullFromProvides(module.createLocalAuthStore(appPreferences));
   }
}
