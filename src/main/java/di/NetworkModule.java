/*
 * Builds the HTTP stack behind the API services: a lenient Gson and an OkHttpClient go into
 * provideRetrofit, and the client carries an interceptor that stamps requests with the current
 * language and, for a logged-in session, its jwt. That interceptor reads AppPreferences and
 * LocaleUtil on each request, not at build time, so a login, logout or language change applies to
 * the next call without rebuilding anything. The methods are stateless factories reached through
 * the shared INSTANCE.
 */
package di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import preferences.AppPreferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class NetworkModule {
   public static final NetworkModule INSTANCE = new NetworkModule();

   private NetworkModule() {
   }

   public final Gson provideGson() {
      // Lenient parsing accepts malformed JSON, such as unquoted names or single-quoted strings,
      // instead of throwing.
      Gson gson = (new GsonBuilder()).setLenient().create();
      Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n      .set\u2026ll values\n      .create()");
      return gson;
   }

   public final Interceptor provideHeadersInterceptor(AppPreferences appPreferences) {
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      // Replaces the language header and, when logged in, the jwt header on every request
      return new Interceptor() {
         @Override
         public Response intercept(Interceptor.Chain chain) throws IOException {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            Request.Builder requestBuilder = chain.request().newBuilder();
            // header() below also replaces any value, so after both steps exactly one lang header
            // remains, whatever the caller sent.
            requestBuilder.removeHeader("lang");
            // When logged out, a jwt header set by the caller is left untouched; when logged in,
            // it is overwritten with the stored session token.
            if (appPreferences.isLoggedIn()) {
               requestBuilder.removeHeader("jwt");
               requestBuilder.header("jwt", appPreferences.getSession().getJwt());
            }

            String language = LocaleUtil.getCurrentLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getCurrentLanguage()");
            requestBuilder.header("lang", language);
            Request newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
         }
      };
   }

   public final HttpLoggingInterceptor provideLoggingInterceptor() {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      // BODY logs request and response lines, headers and bodies.
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      return logging;
   }

   public final OkHttpClient provideOkHttpClient(
           Interceptor headersInterceptor,
           HttpLoggingInterceptor logging,
           Context context
   ) {
      Intrinsics.checkNotNullParameter(headersInterceptor, "headersInterceptor");
      Intrinsics.checkNotNullParameter(logging, "logging");
      Intrinsics.checkNotNullParameter(context, "context");
      // Both timeouts are 60 seconds, and the headers interceptor is added as an application
      // interceptor, which runs once per call.
      OkHttpClient.Builder builder = (new OkHttpClient.Builder()).readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).addInterceptor(headersInterceptor);
      return builder.build();
   }

   public final Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
      // Retrofit requires the base URL to end in "/", and relative endpoint paths resolve under
      // api/V1/. The care.api.url setting points it at another server, such as the stand-in.
      Retrofit retrofit = (new Retrofit.Builder()).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).baseUrl(System.getProperty("care.api.url", "https://service.example/api/V1/")).build();
      Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n    .client(ok\u2026PI_BASE_URL)\n    .build()");
      return retrofit;
   }
}
