/*
 * Single-method callback reporting an item's new quantity, with its position and type.
 */
package app.base;

public interface QuantityCallback {
    void onQuantityChanged(Object data, int position , int quantity, String type);
}
