/*
 * Binds a list of time slots to rows. On every bind it creates a fresh TimeSlotItemViewModel that
 * marks the row as selected when its position equals selectedIndex. Choosing a slot takes two
 * steps: select records the index, then refresh redraws every row. Replacing the list redraws at
 * once but keeps selectedIndex as it was.
 */
package timeslot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.TimeSlotBinding;
import app.vivo.care.R;
import app.vivo.care.domain.checkout.TimeSlot;
import checkout.TimeSlotItemViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checkout's time-slot picker, one item_time row per slot. A tap reaches the callback as "time"
 * with the row position; selectedIndex (also read as selectedSlot) is the chosen row (-1 for none).
 */
public final class TimeSlotSelector extends RecyclerView.Adapter<TimeSlotSelector.TimeSlotViewHolder> {
    /**
     * getDataList returns this live list. Changing it directly does not notify the adapter.
     */
    private ArrayList<TimeSlot> dataList = new ArrayList<>();
    private int selectedIndex = -1;
    public ItemCallback callback;

    public final ArrayList<TimeSlot> getDataList() {
        return this.dataList;
    }

    public final void setDataList(ArrayList<TimeSlot> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        // selectedIndex is not cleared here. If it now points past the end of the new list, no row
        // shows as selected until select runs again.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getSelectedSlot() {
        return this.selectedIndex;
    }

    /**
     * Records the chosen row, or -1 when the list has no row at that index; refresh() redraws.
     */
    public final void select(int index) {
        // With 3 slots, select(2) stores 2, while select(3) and select(-5) both store -1. Nothing
        // is redrawn until refresh runs.
        this.selectedIndex = (index > -1 && index < this.dataList.size()) ? index : -1;
    }

    /**
     * Redraws the rows, so that only the chosen one shows as selected.
     */
    public final void refresh() {
        notifyDataSetChanged();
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
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, parent, false);
        return new TimeSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A row bound before setCallback has no handler until it is bound again, for example by
        // refresh.
        if (this.callback != null) {
            holder.getBinding().setHandler(this.callback);
        }
        // When selectedIndex is -1, no position matches it, so every row is bound as unselected.
        holder.getBinding().setTimeSlotViewModel(new TimeSlotItemViewModel(this.dataList.get(position), position, position == this.selectedIndex));
    }

    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        private final TimeSlotBinding binding;

        public TimeSlotViewHolder(View itemView) {
            super(itemView);
            // bind returns null when item_time is not a data-binding layout, and checkNotNull then
            // throws.
            TimeSlotBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final TimeSlotBinding getBinding() {
            return this.binding;
        }
    }
}
