/*
 * Shows a list of MyAccountModel rows. Each row is inflated from item_my_account and bound through
 * data binding to a MyAccountItemViewModel that carries the model and its position. The adapter
 * keeps its own list, which addItems grows. It also holds an optional ItemCallback that
 * onBindViewHolder hands to each row's binding as its handler. View holders look up their binding
 * when created and again on each reattach, and unbind it when detached.
 */
package myaccount.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.MyAccountItemBinding;
import app.vivo.care.R;
import app.vivo.care.domain.home.use_case.MyAccountModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.MyAccountViewHolder> {
    /**
     * Set to the parent's context each time a view holder is created, and unset until the first
     * one.
     */
    public Context context;
    private ArrayList<MyAccountModel> items = new ArrayList<>();
    private final String tag = "MoreAdapter";
    /**
     * Optional: rows bound before setSubmitAction is called get no handler, and getSubmitAction
     * throws while this is unset.
     */
    public ItemCallback submitAction;

    public final class MyAccountViewHolder extends RecyclerView.ViewHolder {
        public MyAccountItemBinding binding;

        public MyAccountViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            bindBinding();
        }

        public final void bindBinding() {
            // DataBindingUtil.bind returns the binding already attached to the view, or creates
            // one. A view without a binding layout yields null, which fails the check below.
            ViewDataBinding itemBinding = DataBindingUtil.bind(this.itemView);
            Intrinsics.checkNotNull(itemBinding);
            setItemBinding((MyAccountItemBinding) itemBinding);
        }

        public final MyAccountItemBinding getItemBinding() {
            MyAccountItemBinding itemBinding = this.binding;
            if (itemBinding != null) {
                return itemBinding;
            }
            // throwUninitializedPropertyAccessException always throws, so the null return is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("itemLayoutBinding");
            return null;
        }

        public final void setItemBinding(MyAccountItemBinding itemBinding) {
            Intrinsics.checkNotNullParameter(itemBinding, "<set-?>");
            this.binding = itemBinding;
        }

        public final void bind(MyAccountItemViewModel itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            getItemBinding().setItem(itemViewModel);
        }

        public final void unbind() {
            getItemBinding().unbind();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it show only after the
     * adapter is notified.
     */
    public final ArrayList<MyAccountModel> getList() {
        return this.items;
    }

    public final ItemCallback getSubmitAction() {
        ItemCallback itemCallback = this.submitAction;
        if (itemCallback != null) {
            return itemCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("submitAction");
        return null;
    }

    @Override
    public void onBindViewHolder(MyAccountViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each bind builds a fresh item view model; for position 2 it wraps items.get(2) and the
        // number 2.
        MyAccountModel model = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "list[position]");
        MyAccountItemViewModel myAccountItemViewModel = new MyAccountItemViewModel(model, position);
        // Reading the field directly avoids getSubmitAction's throw when no callback is set. A
        // recycled holder then keeps whatever handler it had before.
        if (this.submitAction != null) {
            holder.getItemBinding().setHandler(getSubmitAction());
        }
        holder.bind(myAccountItemViewModel);
    }

    @Override
    public MyAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_account, parent, false);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        setContext(context);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MyAccountViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(MyAccountViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // Unbinding stops the binding from reacting to its data while the row is off screen.
        holder.unbind();
    }

    @Override
    public void onViewAttachedToWindow(MyAccountViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // Fetches the binding again with bindBinding, since onViewDetachedFromWindow unbinds it.
        holder.bindBinding();
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setSubmitAction(ItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(itemCallback, "<set-?>");
        this.submitAction = itemCallback;
    }

    public final void addItems(ArrayList<MyAccountModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Appends instead of replacing, so passing the same list twice shows every row twice. notifyDataSetChanged()
        // runs once, after the whole batch.
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
