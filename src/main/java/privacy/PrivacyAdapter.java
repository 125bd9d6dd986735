/*
 * Shows a list of Privacy entries, each bound through a PrivacyItemViewModel made fresh at bind
 * time. submitItems copies the caller's entries into the adapter's own list and redraws every row.
 * When the item callback is set, it is passed to each row's binding as its handler.
 */
package privacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.vivo.care.domain.privacy.Privacy;
import app.vivo.care.presentation.privacy.PrivacyItemViewModel;
import app.ui.binding.PrivacyItemBindingBase;
import app.vivo.care.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy-policy list, one item_privacy card per entry.
 */
public final class PrivacyAdapter extends RecyclerView.Adapter<PrivacyAdapter.ItemViewHolder> {
    /**
     * Owned by the adapter; only submitItems changes it.
     */
    private final ArrayList<Privacy> list = new ArrayList<>();
    public ItemCallback itemCallback;

    public final void setItemCallback(ItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(itemCallback, "<set-?>");
        this.itemCallback = itemCallback;
    }

    /**
     * Replaces the rows with the given list.
     */
    public final void submitItems(ArrayList<Privacy> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Copies the caller's list instead of keeping it, so later changes to that list don't
        // reach the rows until submitItems runs again.
        this.list.clear();
        this.list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privacy, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Without a callback the handler setter is skipped, and the binding keeps whatever handler
        // it had.
        if (this.itemCallback != null) {
            holder.getBinding().setPrivacyHandler(this.itemCallback);
        }
        holder.getBinding().setPrivacy(new PrivacyItemViewModel(this.list.get(position)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final PrivacyItemBindingBase binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // bind returns null when the view's layout has no data binding, and the check then
            // throws.
            PrivacyItemBindingBase binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final PrivacyItemBindingBase getBinding() {
            return this.binding;
        }
    }
}
