package solvitec;

import keys.NameSupplier;
import naming.StringNames;

public final class MapViewModelNameProvider implements NameSupplier {
  /**
   * Derived from MapViewModelNames, so a rename there changes this result too.
   */
  public static String getEncodedViewModelClassName() {
    return StringNames.encode(MapViewModelNames.getViewModelClassName());
  }
}
