/*
 * Turns a Retrofit instance into typed service objects for the auth and home APIs. Both methods go
 * through the shared INSTANCE, reject a null Retrofit with Kotlin-style Intrinsics checks, and
 * check the created service for null too.
 */
package di;

import auth.AuthServices;

import home.HomeServices;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiServicesModule {
   public static final ApiServicesModule INSTANCE = new ApiServicesModule();

   private ApiServicesModule() {
   }

   public final AuthServices createAuthServices(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // retrofit.create returns a proxy that implements the interface, so endpoint calls use the
      // base URL, client and converter already set on this Retrofit.
      AuthServices service = retrofit.create(AuthServices.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AuthServices::class.java)");
      return service;
   }

   public final HomeServices createHomeServices(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      HomeServices service = retrofit.create(HomeServices.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(HomeServices::class.java)");
      return service;
   }
}
