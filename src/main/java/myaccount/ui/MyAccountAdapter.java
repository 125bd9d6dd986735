package myaccount.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.PaymentMethodBinding;
import app.vivo.care.R;
import app.vivo.care.domain.home.use_case.MyAccountModel;

import java.util.ArrayList;

import na.m_2;

/**
 * Shows MyAccountModel rows using item_my_account. Rows are only ever added, through addItems.
 */
public final class MyAccountAdapter extends RecyclerView.g_2<MyAccountAdapter.MyAccountViewHolder> {
    public Context context;
    /**
     * Only appended to; nothing in this class removes or replaces entries.
     */
    private ArrayList<MyAccountModel> items = new ArrayList<>();
    private final String tag = "MoreAdapter";
    public ItemCallback submitAction;

    public final class MyAccountViewHolder extends RecyclerView.d0_2 {
        public PaymentMethodBinding binding;

        public MyAccountViewHolder(View itemView) {
            super(itemView);
            m_2.e(itemView, "itemView");
            bindBinding();
        }

        public final void bindBinding() {
            ViewDataBinding itemBinding = androidx.databinding.g_2.a(this.a);
            m_2.c(itemBinding);
            setItemBinding((PaymentMethodBinding) itemBinding);
        }

        public final PaymentMethodBinding getItemBinding() {
            PaymentMethodBinding paymentMethodBinding = this.binding;
            if (paymentMethodBinding != null) {
                return paymentMethodBinding;
            }
            m_2.q("itemLayoutBinding");
            return null;
        }

        public final void setItemBinding(PaymentMethodBinding paymentMethodBinding) {
            m_2.e(paymentMethodBinding, "<set-?>");
            this.binding = paymentMethodBinding;
        }

        public final void bind(MyAccountItemViewModel itemViewModel) {
            m_2.e(itemViewModel, "itemViewModel");
            getItemBinding().setAddressViewModel(itemViewModel);
        }

        public final void unbind() {
            getItemBinding().O();
        }
    }

    @Override
    public int c() {
        return this.items.size();
    }

    public final ArrayList<MyAccountModel> getItems() {
        return this.items;
    }

    public final ItemCallback getSubmitAction() {
        ItemCallback itemCallback = this.submitAction;
        if (itemCallback != null) {
            return itemCallback;
        }
        m_2.q("submitAction");
        return null;
    }

    @Override
    public void m(MyAccountViewHolder holder, int position) {
        m_2.e(holder, "holder");
        Object obj = this.items.get(position);
        m_2.d(obj, "list[position]");
        // A fresh item view model is built on every bind, carrying the current position.
        MyAccountItemViewModel myAccountItemViewModel = new MyAccountItemViewModel((MyAccountModel) obj, position);
        // Reads the field directly, so an unset action just leaves the row without one rather than
        // going through getSubmitAction.
        if (this.submitAction != null) {
            holder.getItemBinding().setPaymentViewModel(getSubmitAction());
        }
        holder.bind(myAccountItemViewModel);
    }

    @Override
    public MyAccountViewHolder o(ViewGroup parent, int viewType) {
        m_2.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_account, parent, false);
        Context context = parent.getContext();
        m_2.d(context, "parent.context");
        // Overwritten with the parent's context each time a row view is created.
        setContext(context);
        m_2.d(view, "view");
        return new MyAccountViewHolder(view);
    }

    @Override
    public void s(MyAccountViewHolder holder) {
        m_2.e(holder, "holder");
        super.s(holder);
        holder.unbind();
    }

    @Override
    public void r(MyAccountViewHolder holder) {
        m_2.e(holder, "holder");
        super.r(holder);
        // Fetches the binding again with bindBinding, since s calls O() on it.
        holder.bindBinding();
    }

    public final void setContext(Context context) {
        m_2.e(context, "<set-?>");
        this.context = context;
    }

    public final void setSubmitAction(ItemCallback itemCallback) {
        m_2.e(itemCallback, "<set-?>");
        this.submitAction = itemCallback;
    }

    public final void addItems(ArrayList<MyAccountModel> list) {
        m_2.e(list, "list");
        // Appends instead of replacing, so passing the same list twice shows every row twice. h()
        // runs once, after the whole batch.
        this.items.addAll(list);
        h();
    }
}
