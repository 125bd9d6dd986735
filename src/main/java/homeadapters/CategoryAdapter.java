/*
 * Adapts a list of CategoryModel to RecyclerView rows through data binding. Each bind wraps the
 * row's model in a new CategoryItemViewModel and hands it, with the item callback when one is set,
 * to whichever binding class the inflated layout produced. The layout choice, row height and list
 * are plain fields read at create and bind time. Their setters therefore reach only rows created
 * or bound afterwards.
 */
package homeadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.CategoryCardBaseBinding;
import app.ui.binding.HomeCategoryItemBinding;
import app.vivo.care.R;
import app.vivo.care.domain.home.entity.CategoryModel;
import home.CategoryItemViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Category rows. Clickable rows (the default, the categories screen) use item_category, sized by
 * setItemHeight and as wide as the list; home passes false and gets the compact item_category_home
 * cards. A tap reaches the item callback as "category" with the row position.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * The caller's list is kept, not copied, so later changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<CategoryModel> list = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder. Rows that already exist keep the layout they were inflated
     * with.
     */
    private boolean clickable = true;
    /**
     * Zero until setItemHeight is called; passed into every row's model.
     */
    private int itemHeight;
    /**
     * Public and possibly null; when it is null, binds leave the handler unset.
     */
    public ItemCallback itemCallback;

    public final ArrayList<CategoryModel> getList() {
        return this.list;
    }

    public final void setList(ArrayList<CategoryModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Same as setList; the categories screen redraws itself once the item height is set too.
     */
    public final void setCategories(ArrayList<CategoryModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Does not notify, so rows take the new height at their next bind.
     */
    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public final void setItemCallback(ItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(itemCallback, "<set-?>");
        this.itemCallback = itemCallback;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(clickable ? R.layout.item_category : R.layout.item_category_home, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The model is rebuilt on every bind, so it always carries the current list entry and
        // height.
        CategoryItemViewModel item = new CategoryItemViewModel(this.list.get(position), position, this.itemHeight, true);
        ViewDataBinding binding = holder.getBinding();
        // Only two binding types are handled: any binding that is not a CategoryCardBaseBinding is
        // cast to HomeCategoryItemBinding.
        if (binding instanceof CategoryCardBaseBinding) {
            if (this.itemCallback != null) {
                ((CategoryCardBaseBinding) binding).setHandler(this.itemCallback);
            }
            ((CategoryCardBaseBinding) binding).setCategory(item);
        } else {
            if (this.itemCallback != null) {
                ((HomeCategoryItemBinding) binding).setHandler(this.itemCallback);
            }
            ((HomeCategoryItemBinding) binding).setCategory(item);
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // A null binding fails the check below when the holder is built, rather than later
            // during bind.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
