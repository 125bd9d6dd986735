/*
 * Immutable per-row state for the checkout address list. AddressSelector builds a new instance on
 * every bind and sets selected by comparing the row position with its selectedIndex.
 */
package address;

import app.base.BaseViewModel;
import app.vivo.care.domain.address.list.AddressModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One checkout address row: the address, its position and whether it is the chosen one.
 */
public final class AddressItemViewModel extends BaseViewModel {
    private final AddressModel model;
    private final int position;
    private final boolean selected;

    /**
     * The values are fixed at construction, so a change of selection shows only after the row is
     * bound again.
     */
    public AddressItemViewModel(AddressModel model, int position, boolean selected) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.position = position;
        this.selected = selected;
    }

    public final AddressModel getModel() {
        return this.model;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isSelected() {
        return this.selected;
    }
}
