/*
 * Maps data-layer classes onto the interfaces the domain uses: a UserSession backed by
 * AppPreferences, an AuthRepository over the auth remote source, and a CareRepositoryImpl exposed
 * as ApiService for the home feature. Unlike the INSTANCE-based modules, it is an ordinary
 * instance that callers such as HomeRepositoryProvider receive as a parameter. Each method builds
 * a new object after a Kotlin-style null check on its argument.
 */
package di;

import api.ApiService;

import auth.AuthRemoteDataSource;

import authdata.AuthRepositoryImpl;

import authdomain.AuthRepository;

import home.HomeRemoteDataSource;

import repository.CareRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import preferences.AppPreferences;

import session.UserSessionImpl;

import usersession.UserSession;

public final class RepositoryModule {
   public final UserSession createUserSession(AppPreferences appPreferences) {
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      return new UserSessionImpl(appPreferences);
   }

   public final AuthRepository createAuthRepository(AuthRemoteDataSource remoteDataSource) {
      Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
      return new AuthRepositoryImpl(remoteDataSource);
   }

   public final ApiService createHomeRepository(HomeRemoteDataSource remoteDataSource) {
      Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
      return new CareRepositoryImpl(remoteDataSource);
   }
}
