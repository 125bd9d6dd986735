/*
 * Holds a single int constant named viewId.
 */
package app.ids;

public final class ResourceIds {
    public static final int viewId = 2131362454;

}
