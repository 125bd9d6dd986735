/*
 * Builds a HomeUseCase through the UseCaseModule instance it is passed, from the remote ApiService
 * and the local user use case, and rejects a null result through Dagger's Preconditions.
 */
package di;

import api.ApiService;

import dagger.internal.Preconditions;

import usecase.HomeUseCase;

import usecase.UserLocalUseCase;

public final class HomeUseCaseProvider {
   public static HomeUseCase provideHomeUseCase(
           UseCaseModule module,
           ApiService repositoryRemote,
           UserLocalUseCase userLocalUseCase
   ) {
      return Preconditions.checkNotNullFromProvides(module.createHomeUseCase(repositoryRemote, userLocalUseCase));
   }
}
