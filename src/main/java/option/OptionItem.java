/*
 * Wraps an option for one list row and formats its unit price and its line total as text with the
 * localized currency word. Both positions are set at construction and only returned; neither is
 * used in the formatting.
 */
package option;

import android.content.Context;
import app.base.BaseViewModel;
import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One service option row: the option, its row position and, in a cart, the position of the cart row it belongs to (null elsewhere).
 */
public final class OptionItem extends BaseViewModel {
    private final OptionModel optionModel;
    private final int position;
    /**
     * Boxed, so a row outside a cart can hold null, which the two-argument constructor passes.
     */
    private final Integer parentPosition;

    public OptionItem(OptionModel optionModel, int position) {
        this(optionModel, position, null);
    }

    public OptionItem(OptionModel optionModel, int position, Integer parentPosition) {
        Intrinsics.checkNotNullParameter(optionModel, "optionModel");
        this.optionModel = optionModel;
        this.position = position;
        this.parentPosition = parentPosition;
    }

    public final OptionModel getOptionModel() {
        return this.optionModel;
    }

    public final int getPosition() {
        return this.position;
    }

    public final Integer getParentPosition() {
        return this.parentPosition;
    }

    /**
     * Unit price with the currency, e.g. "12.5 EGP".
     */
    public final String formatPrice(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.optionModel.getPrice() + " " + context.getString(R.string.currency);
    }

    /**
     * Quantity times unit price with the currency, e.g. qty 3 at 12.5 gives "37.5 EGP".
     */
    public final String getSubtotal(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Multiplication binds tighter than string concatenation, so the product is worked out
        // first and then joined to the currency with a space; a qty of 0 gives a zero total.
        return (this.optionModel.getQty() * this.optionModel.getPrice()) + " " + context.getString(R.string.currency);
    }
}
