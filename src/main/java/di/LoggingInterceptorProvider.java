package di;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements aa.a_2 {
   public static HttpLoggingInterceptor provideLoggingInterceptor() {
      // This delegates to NetworkModule, and a null interceptor throws.
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
   }
}
