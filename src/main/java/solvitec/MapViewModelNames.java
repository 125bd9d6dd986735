/*
 * Holds one static method returning a constant fully qualified class name, which
 * MapViewModelNameProvider uses as its key.
 */
package solvitec;

public final class MapViewModelNames {
  public static String getViewModelClassName() {
    return "app.vivo.care.presentation.map.MapViewModel";
  }
}
