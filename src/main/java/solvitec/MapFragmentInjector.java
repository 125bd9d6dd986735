/*
 * Declares one void method that takes a MapFragment; implementations decide what is supplied to
 * it.
 */
package solvitec;

import app.vivo.care.presentation.map.MapFragment;

public interface MapFragmentInjector {
  void injectMapFragment(MapFragment mapFragment);
}
