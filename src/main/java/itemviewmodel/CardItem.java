/*
 * Wraps one order and a fixed int for a list row, and builds the row's heading from a localized
 * word plus the order's id.
 */
package itemviewmodel;

import android.content.Context;
import app.base.BaseViewModel;
import app.vivo.care.R;
import app.vivo.care.domain.orders.Order;

import kotlin.jvm.internal.Intrinsics;

/**
 * One order card: the order and the position it had when bound.
 */
public final class CardItem extends BaseViewModel {
    private final Order order;
    private final int position;

    public CardItem(Order order, int position) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.position = position;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * The card heading, e.g. "Order #1042".
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the word comes from resources; the " #" separator and the id are appended as they
        // are, so every locale shows the same "#<id>" suffix.
        return context.getString(R.string.order) + " #" + this.order.getId();
    }
}
