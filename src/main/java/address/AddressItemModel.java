/*
 * Immutable holder of an address and an index for a row binding; the constructor rejects a null
 * model but stores the position unchecked.
 */
package address;

import app.base.BaseViewModel;
import app.vivo.care.domain.address.list.AddressModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs one AddressModel with the position it had when bound.
 */
public final class AddressItemModel extends BaseViewModel {
    private final AddressModel model;
    private final int position;

    /**
     * Any int is accepted as the position, including negatives.
     */
    public AddressItemModel(AddressModel model, int position) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.position = position;
    }

    public final AddressModel getModel() {
        return this.model;
    }

    public final int getPosition() {
        return this.position;
    }
}
