/*
 * Static provider returning ApiServicesModule's auth service for the given Retrofit, with Dagger's
 * Preconditions rejecting a null result.
 */
package di;

import auth.AuthServices;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AuthServicesProvider {
   public static AuthServices provideAuthServices(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(ApiServicesModule.INSTANCE.createAuthServices(retrofit));
   }
}
