/*
 * Holds a single resource id as a compile-time int constant.
 */
package resources;

public final class ResourceIds {
  public static final int resourceId = 2131165297;
}
