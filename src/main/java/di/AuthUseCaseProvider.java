/*
 * Builds the AuthUseCase from the remote AuthRepository and the UserLocalUseCase, leaving all
 * construction to the module method createAuthUseCase and adding only the null check.
 */
package di;

import authdomain.AuthRepository;

import dagger.internal.Preconditions;

import usecase.AuthUseCase;
import usecase.UserLocalUseCase;

public final class AuthUseCaseProvider {
   public static AuthUseCase provideAuthUseCase(
           UseCaseModule module,
           AuthRepository repositoryRemote,
           UserLocalUseCase userLocalUseCase
   ) {
      // The module instance is passed in because UseCaseModule has no singleton. A null use case
      // throws.
      return Preconditions.checkNotNullFromProvides(module.createAuthUseCase(repositoryRemote, userLocalUseCase));
   }
}
