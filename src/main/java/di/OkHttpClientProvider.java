/*
 * Delegates client construction to NetworkModule, passing the headers interceptor, logging
 * interceptor and Context straight through, and uses Dagger's Preconditions to reject a null
 * client.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider {
   public static OkHttpClient provideOkHttpClient(
           Interceptor headersInterceptor,
           HttpLoggingInterceptor logging,
           Context context
   ) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(headersInterceptor, logging, context));
   }
}
