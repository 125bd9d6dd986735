/*
 * Drives the checkout address list from a mutable list of AddressModel and a single selected
 * index. On each bind a row gets a new AddressItemViewModel carrying the selection flag, plus the
 * shared callback. A selection change updates only the index, so callers follow select with
 * refresh to redraw; list edits notify on their own.
 */
package address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.CheckoutAddressItemBinding;
import app.vivo.care.R;
import app.vivo.care.domain.address.list.AddressModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checkout's address picker, one item_address_checkout row per address. A tap reaches the
 * callback as "address" with the row position; selectedIndex is the chosen row (-1 for none).
 */
public final class AddressSelector extends RecyclerView.Adapter<AddressSelector.AddressViewHolder> {
    /**
     * setDataList stores the caller's list itself, so addAddress and updateAddress also change
     * that list, and edits made to it directly show only after the next notify.
     */
    private ArrayList<AddressModel> dataList = new ArrayList<>();
    private int selectedIndex = -1;
    public ItemCallback callback;

    /**
     * getDataList and getAddresses return the same live list, not a copy.
     */
    public final ArrayList<AddressModel> getDataList() {
        return this.dataList;
    }

    public final void setDataList(ArrayList<AddressModel> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public final ArrayList<AddressModel> getAddresses() {
        return this.dataList;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Records the chosen row, or -1 when the list has no row at that index; refresh() redraws.
     */
    public final void select(int index) {
        // Example with three addresses: select(2) keeps 2, while select(3) or select(-5) gives -1
        // and no row shows as selected. The index is not moved when the list is replaced or grows.
        this.selectedIndex = (index > -1 && index < this.dataList.size()) ? index : -1;
    }

    public final void selectAddress(int index) {
        select(index);
    }

    /**
     * Redraws the rows, so that only the chosen one shows as selected.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void addAddress(AddressModel addressModel) {
        Intrinsics.checkNotNullParameter(addressModel, "addressModel");
        this.dataList.add(addressModel);
        notifyDataSetChanged();
    }

    /**
     * Replaces the address with the same id.
     */
    public final void updateAddress(AddressModel addressModel) {
        Intrinsics.checkNotNullParameter(addressModel, "addressModel");
        // The loop has no break, so every row with a matching id is replaced and redrawn on its
        // own; with no match nothing changes.
        for (int i = 0; i < this.dataList.size(); i++) {
            if (this.dataList.get(i).getId() == addressModel.getId()) {
                this.dataList.set(i, addressModel);
                notifyItemChanged(i);
            }
        }
    }

    public final void setCallback(ItemCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_checkout, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rows bound while callback is still null get no view model, and a recycled holder keeps
        // the one set on it earlier.
        if (this.callback != null) {
            holder.getBinding().setViewModel(this.callback);
        }
        // Example: with selectedIndex 1, only the row at position 1 is built with selected true.
        holder.getBinding().setItem(new AddressItemViewModel(this.dataList.get(position), position, position == this.selectedIndex));
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final CheckoutAddressItemBinding binding;

        public AddressViewHolder(View itemView) {
            super(itemView);
            CheckoutAddressItemBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final CheckoutAddressItemBinding getBinding() {
            return this.binding;
        }
    }
}
