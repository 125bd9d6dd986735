/*
 * Wraps one shopping cart and its row position for binding. It also owns a new OptionAdapter built
 * with that position, so each option row can report which cart row it belongs to.
 */
package cartlist;

import app.vivo.care.domain.cartDomain.list.ShoppingCart;
import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemViewModel extends BaseViewModel {

    private final ShoppingCart cart;

    private final int position;

    private final OptionAdapter optionAdapter;

    // 所有子项
    public final OptionAdapter getOptionAdapter() {
        return this.optionAdapter;
    }

    public final ShoppingCart getCart() {
        return this.cart;
    }

    public CartItemViewModel(final ShoppingCart model, final int position) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.cart = model;
        this.position = position;
        this.optionAdapter = new OptionAdapter(position);
    }
}
