/*
 * Creates the auth and home use cases, each pairing a remote repository with a UserLocalUseCase
 * after Kotlin-style null checks on both arguments. The class holds no state, so every call builds
 * a new use case, and callers pass an instance of it, as HomeUseCaseProvider does.
 */
package di;

import api.ApiService;

import authdomain.AuthRepository;

import usecase.HomeUseCase;

import kotlin.jvm.internal.Intrinsics;

import usecase.AuthUseCase;
import usecase.UserLocalUseCase;

public final class UseCaseModule {
   public final AuthUseCase createAuthUseCase(
           AuthRepository repositoryRemote,
           UserLocalUseCase userLocalUseCase
   ) {
      Intrinsics.checkNotNullParameter(repositoryRemote, "repositoryRemote");
      Intrinsics.checkNotNullParameter(userLocalUseCase, "userLocalUseCase");
      return new AuthUseCase(repositoryRemote, userLocalUseCase);
   }

   public final HomeUseCase createHomeUseCase(
           ApiService repositoryRemote,
           UserLocalUseCase userLocalUseCase
   ) {
      Intrinsics.checkNotNullParameter(repositoryRemote, "repositoryRemote");
      Intrinsics.checkNotNullParameter(userLocalUseCase, "userLocalUseCase");
      return new HomeUseCase(repositoryRemote, userLocalUseCase);
   }
}
