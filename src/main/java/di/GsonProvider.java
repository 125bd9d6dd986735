/*
 * Supplies NetworkModule's lenient Gson, failing through Dagger's Preconditions if it is null.
 */
package di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class GsonProvider {
   public static Gson provideGson() {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
   }
}
