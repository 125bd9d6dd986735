/*
 * Shows a list of addresses in item_address rows through data binding. Each row gets an
 * AddressItemModel holding the address and its position, plus the shared ItemCallback once one has
 * been set. Callers set a selected position first; updateAddress then replaces that entry and
 * removeSelectedAddress deletes it. Each add, update and remove calls notifyDataSetChanged, so
 * every visible row is rebound. Each view holder reads its binding from the item view when it is
 * created and again on every attach, and unbinds on detach.
 */
package addresslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import address.AddressItemModel;
import app.vivo.care.R;
import app.vivo.care.domain.address.list.AddressModel;
import app.base.ItemCallback;
import app.ui.binding.AddressItemBindingBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {
    private final String TAG = "ServicesAdapter";

    public Context context;

    private String mode = "";
    // 当前选中的地址位置，用于更新或删除地址
    private int selectedPosition = -1;
    /**
     * getList returns this list itself, so edits made through it reach the rows only after a later
     * notify call.
     */
    private ArrayList<AddressModel> addresses = new ArrayList<>();

    /**
     * Stays null until setSubmitAction is called. onBindViewHolder tests the field rather than the
     * getter, so rows can bind without a callback, while getSubmitAction throws during that time.
     */
    public ItemCallback submitAction;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Returns the same value as getSelectedPosition.
     */
    public final int getPosition() {
        return this.selectedPosition;
    }

    /**
     * Throws UninitializedPropertyAccessException while no callback has been set; callers that may
     * run earlier test the field instead.
     */
    public final ItemCallback getSubmitAction() {
        ItemCallback action = this.submitAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitAction");
        }
        return action;
    }

    /**
     * Appends to the list and does not replace it, so calling it twice with the same list shows
     * each address twice.
     */
    public final void addAddresses(ArrayList<AddressModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.addresses.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AddressListAdapter.AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AddressModel addressModel = this.addresses.get(position);
        Intrinsics.checkNotNullExpressionValue(addressModel, "list[position]");
        // The row model receives the adapter position along with the address, so the row can
        // report which entry it is.
        AddressItemModel itemModel = new AddressItemModel(addressModel, position);
        // Rows bound before a callback is set get none, and keep none until they are bound again.
        if (this.submitAction != null) {
            holder.getItemLayoutBinding().setViewModel(this.getSubmitAction());
        }
        holder.bindViewModel(itemModel);
    }

    @Override
    public AddressListAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_address, parent, false);
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        // The last holder created sets the adapter's context; context is null until the first row
        // is created.
        this.setContext(parentContext);
        return new AddressViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(AddressListAdapter.AddressViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // After super.onViewAttachedToWindow, the holder reads its binding from the item view again.
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(AddressListAdapter.AddressViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Pairs with onViewAttachedToWindow, which reads the binding again when the holder comes
        // back.
        holder.unbind();
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * No range check is done here; only removeSelectedAddress checks the stored index.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setSubmitAction(ItemCallback submitAction) {
        Intrinsics.checkNotNullParameter(submitAction, "<set-?>");
        this.submitAction = submitAction;
    }

    public final void setMode(String mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    public final void updateAddress(AddressModel addressModel) {
        Intrinsics.checkNotNullParameter(addressModel, "addressModel");
        // With selectedPosition still -1 or past the end, ArrayList.set throws
        // IndexOutOfBoundsException.
        this.addresses.set(this.selectedPosition, addressModel);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    public final void addAddress(AddressModel addressModel) {
        Intrinsics.checkNotNullParameter(addressModel, "addressModel");
        this.addresses.add(addressModel);
        this.notifyDataSetChanged();
    }

    public final void removeSelectedAddress() {
        // An index outside 0..size-1, such as the initial -1, removes nothing. selectedPosition is
        // left as it was, so after removing index 1 of three entries it names the former third
        // entry.
        if (this.selectedPosition < this.addresses.size() && this.selectedPosition > -1) {
            this.addresses.remove(this.selectedPosition);
            this.notifyDataSetChanged();
        }
    }

    public final ArrayList<AddressModel> getList() {
        return this.addresses;
    }

    /**
     * Holds the generated binding for one item_address row.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressItemBindingBase itemLayoutBinding;

        public AddressViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            initBinding();
        }

        public final void initBinding() {
            // DataBindingUtil.bind returns the binding already attached to the view if there is
            // one, so a repeat call on attach finds the same binding.
            ViewDataBinding binding = DataBindingUtil.bind(this.itemView);
            // Fails at once if DataBindingUtil.bind returns null for the item view.
            Intrinsics.checkNotNull(binding);
            // The binding generated for item_address must be an AddressItemBindingBase, or this
            // cast throws ClassCastException.
            this.setItemLayoutBinding((AddressItemBindingBase) binding);
        }

        public final void bindViewModel(AddressItemModel itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            this.getItemLayoutBinding().setAddressItem(itemViewModel);
        }

        public final AddressItemBindingBase getItemLayoutBinding() {
            AddressItemBindingBase binding = this.itemLayoutBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemLayoutBinding");
            }
            return binding;
        }

        public final void setItemLayoutBinding(AddressItemBindingBase itemLayoutBinding) {
            Intrinsics.checkNotNullParameter(itemLayoutBinding, "<set-?>");
            this.itemLayoutBinding = itemLayoutBinding;
        }

        public final void unbind() {
            // Goes through the throwing getter, so it fails if the binding was never set.
            this.getItemLayoutBinding().unbind();
        }
    }
}
