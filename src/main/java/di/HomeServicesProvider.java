/*
 * Static provider returning ApiServicesModule's home service for the given Retrofit, with Dagger's
 * Preconditions rejecting null.
 */
package di;

import dagger.internal.Preconditions;

import home.HomeServices;

import retrofit2.Retrofit;

public final class HomeServicesProvider {
   public static HomeServices provideHomeServices(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(ApiServicesModule.INSTANCE.createHomeServices(retrofit));
   }
}
