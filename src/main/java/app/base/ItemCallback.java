/*
 * Single-method callback that hands over an item, its list position and an action name.
 */
package app.base;

public interface ItemCallback {
    void onItemAction(Object data, int position,  String action);
}
