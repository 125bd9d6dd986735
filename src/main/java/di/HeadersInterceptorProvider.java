/*
 * Wraps NetworkModule's header-rewriting interceptor for the given AppPreferences, with Dagger's
 * Preconditions rejecting a null return.
 */
package di;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import preferences.AppPreferences;

public final class HeadersInterceptorProvider {
   public static Interceptor provideHeadersInterceptor(AppPreferences appPreferences) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptor(appPreferences));
   }
}
