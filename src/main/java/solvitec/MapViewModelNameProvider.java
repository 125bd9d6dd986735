/*
 * Wraps the fixed class-name string from MapViewModelNames and returns it as the view model key.
 */
package solvitec;

import dagger.internal.Preconditions;

public final class MapViewModelNameProvider {
  public static String getViewModelKey() {
    // Dagger's checkNotNullFromProvides throws if the value is null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(MapViewModelNames.getViewModelClassName());
  }
}
