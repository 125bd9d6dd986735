/*
 * Shows a list of plain strings in a RecyclerView. submitItems copies them into the adapter's own
 * list and redraws every row, and onCreateViewHolder inflates a row and binds it once.
 * onBindViewHolder then wraps the string at each position in a new TextItem for that row's
 * binding.
 */
package aboutlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import texts.TextItem;
import app.ui.binding.BaseTextItemBinding;
import app.vivo.care.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The about-us text lines, one item_about_list row each.
 */
public final class AboutListAdapter extends RecyclerView.Adapter<AboutListAdapter.ItemViewHolder> {
    /**
     * Owned by the adapter and changed only by submitItems, so getItemCount and binding always
     * read the last submitted contents.
     */
    private final ArrayList<String> list = new ArrayList<>();

    /**
     * Replaces the rows with the given list.
     */
    public final void submitItems(ArrayList<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing and then adding copies the items, so later changes to the caller's list stay
        // out until the next submit; an empty list leaves zero rows.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().setItem(new TextItem(this.list.get(position)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final BaseTextItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fails at the null check when the inflated layout is not a data-binding layout of
            // this binding type.
            BaseTextItemBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final BaseTextItemBinding getBinding() {
            return this.binding;
        }
    }
}
