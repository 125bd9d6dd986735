/*
 * Asks the RepositoryModule instance it is passed for the home repository, an ApiService over the
 * remote data source, and rejects a null result.
 */
package di;

import api.ApiService;

import dagger.internal.Preconditions;

import home.HomeRemoteDataSource;

public final class HomeRepositoryProvider {
   public static ApiService provideHomeRepository(RepositoryModule module, HomeRemoteDataSource remoteDataSource) {
      return Preconditions.checkNotNullFromProvides(module.createHomeRepository(remoteDataSource));
   }
}
