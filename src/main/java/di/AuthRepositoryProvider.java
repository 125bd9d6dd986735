/*
 * Exposes the module's auth repository binding as a static method that takes both the module and
 * the remote data source explicitly, leaving the construction itself to createAuthRepository.
 */
package di;

import auth.AuthRemoteDataSource;

import authdomain.AuthRepository;

import dagger.internal.Preconditions;

public final class AuthRepositoryProvider {
   /**
    * The module instance is passed in because RepositoryModule has no singleton. A null result
    * throws.
    */
   public static AuthRepository provideAuthRepository(RepositoryModule module, AuthRemoteDataSource remoteDataSource) {
      return Preconditions.checkNotNullFromProvides(module.createAuthRepository(remoteDataSource));
   }
}
