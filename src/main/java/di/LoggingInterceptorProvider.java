/*
 * Returns NetworkModule's body-level HTTP logging interceptor, with Dagger's Preconditions
 * rejecting a null value.
 */
package di;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider {
   public static HttpLoggingInterceptor provideLoggingInterceptor() {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
   }
}
