/*
 * Supplies the Retrofit that NetworkModule builds from the given Gson and client, rejecting a null
 * result through Dagger's Preconditions.
 */
package di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider {
   public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(gson, okHttpClient));
   }
}
