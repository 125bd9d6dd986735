/*
 * Does the same for team members. submitItems copies Team objects in and redraws all rows, each
 * holder creates its row binding once, and every bind hands that binding a fresh TeamItem built
 * from the Team at that position.
 */
package aboutteam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import about.TeamItem;
import app.vivo.care.domain.about.Team;
import app.ui.binding.BaseTeamItemBinding;
import app.vivo.care.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The about-us team, one item_about_team row per member.
 */
public final class AboutTeamAdapter extends RecyclerView.Adapter<AboutTeamAdapter.ItemViewHolder> {
    /**
     * Filled only by submitItems; getItemCount reports its size and onBindViewHolder reads it by
     * position.
     */
    private final ArrayList<Team> list = new ArrayList<>();

    /**
     * Replaces the rows with the given list.
     */
    public final void submitItems(ArrayList<Team> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The copy keeps the adapter apart from the caller's list, and notifyDataSetChanged then
        // rebinds every row because no per-item change is worked out.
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
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_team, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().setItem(new TeamItem(this.list.get(position)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final BaseTeamItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind gives null when the row layout has no data binding, and the
            // check right after turns that into an immediate failure.
            BaseTeamItemBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final BaseTeamItemBinding getBinding() {
            return this.binding;
        }
    }
}
