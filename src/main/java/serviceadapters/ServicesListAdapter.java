/*
 * Binds ServiceModel rows, wrapping each one in a ServiceItem with its position at bind time.
 * setList and setData replace the list reference and redraw. onCreateViewHolder picks the layout
 * from clickable, and onBindViewHolder fills whichever binding class that layout produced, passing
 * the item callback on when it is set.
 */
package serviceadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.HomeServiceItemBinding;
import app.ui.binding.ServiceCardBinding;
import app.vivo.care.R;
import app.vivo.care.domain.service.ServiceModel;
import services.ServiceItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Service rows. Clickable rows (the default, the services screen) use item_service; home passes
 * false and gets the item_service_home cards. A tap reaches the item callback as "service" with the
 * row position.
 */
public final class ServicesListAdapter extends RecyclerView.Adapter<ServicesListAdapter.ServiceViewHolder> {
    /**
     * The caller's list object is kept, not copied, so the adapter and the caller share it.
     */
    private ArrayList<ServiceModel> list = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created for it to choose
     * their layout.
     */
    private boolean clickable = true;
    public ItemCallback itemCallback;

    public final ArrayList<ServiceModel> getList() {
        return this.list;
    }

    public final void setList(ArrayList<ServiceModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setData and setListener only forward to setList and setItemCallback.
     */
    public final void setData(ArrayList<ServiceModel> list) {
        setList(list);
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final void setItemCallback(ItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(itemCallback, "<set-?>");
        this.itemCallback = itemCallback;
    }

    public final void setListener(ItemCallback itemCallback) {
        setItemCallback(itemCallback);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(clickable ? R.layout.item_service : R.layout.item_service_home, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A new ServiceItem is made on every bind, carrying the adapter position the row has at
        // that moment.
        ServiceItem item = new ServiceItem(this.list.get(position), position);
        ViewDataBinding binding = holder.getBinding();
        // The branch depends on the layout the holder was inflated with; any binding that is not a
        // ServiceCardBinding is cast to HomeServiceItemBinding.
        if (binding instanceof ServiceCardBinding) {
            // Without a callback the handler setter is skipped, and the binding's handler stays as
            // it was.
            if (this.itemCallback != null) {
                ((ServiceCardBinding) binding).setHandler(this.itemCallback);
            }
            ((ServiceCardBinding) binding).setService(item);
        } else {
            if (this.itemCallback != null) {
                ((HomeServiceItemBinding) binding).setHandler(this.itemCallback);
            }
            ((HomeServiceItemBinding) binding).setService(item);
        }
    }

    public final class ServiceViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            // Both layouts must be data-binding layouts, or bind returns null and checkNotNull
            // throws.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
