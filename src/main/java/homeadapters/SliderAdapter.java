/*
 * Feeds the card slider one page per SliderModel. Each page inflates item_slider and binds it once
 * in its holder, and every bindVH gives it a fresh SliderItemViewModel for its position. The list
 * is taken at construction and kept without copying, and no method replaces it, so the pages
 * change only if the caller's list does.
 */
package homeadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ServiceBannerBaseBinding;
import app.vivo.care.R;
import app.vivo.care.domain.home.entity.SliderModel;
import com.github.islamkhsh.CardSliderAdapter;
import home.SliderItemViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages of the home and categories slider, one item_slider card per SliderModel.
 */
public final class SliderAdapter extends CardSliderAdapter<SliderAdapter.SliderViewHolder> {
    /**
     * The caller's list itself; the page count follows its size.
     */
    private final ArrayList<SliderModel> list;

    public SliderAdapter(ArrayList<SliderModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void bindVH(SliderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().setModel(new SliderItemViewModel(this.list.get(position)));
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        private final ServiceBannerBaseBinding binding;

        public SliderViewHolder(View itemView) {
            super(itemView);
            // A null binding fails the check below when the page is created, rather than later
            // during bind.
            ServiceBannerBaseBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final ServiceBannerBaseBinding getBinding() {
            return this.binding;
        }
    }
}
