/*
 * Shows shopping carts as rows, each holding its own nested OptionAdapter for the cart's options.
 * setQuantityCallback makes the adapter editable, so rows use item_cart; without it rows use
 * item_order_details_cart, and setSubmitAction alone does not change that. Callers pick a cart row
 * and an option in it, and optionally a new quantity, then call removeItem or changeQuantity to
 * change the cart models. Each bind builds a new CartItemViewModel and OptionAdapter and passes
 * editable, the cart's service type and the callback down to it.
 */
package cartlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.domain.cartDomain.list.ShoppingCart;
import app.base.QuantityCallback;
import app.ui.binding.CartListBindingBase;
import app.ui.binding.ItemCartBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// 一级列表的adapter
public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    /**
     * Index of the chosen cart row, also exposed as the group index; -1 means no row is chosen.
     */
    private int selectedPosition = -1;
    private final String TAG = "CartAdapter";
    private String filter = "";
    /**
     * Stored and read back through getAction; it is not interpreted here.
     */
    private String pendingAction = "";
    /**
     * Written to the chosen option by changeQuantity; it is -1 until a quantity is set.
     */
    private int newQuantity = -1;
    /**
     * Index of the chosen option within the items of the chosen cart row, also exposed as the item
     * index.
     */
    private int highlightedPosition = -1;
    private ArrayList<ShoppingCart> carts = new ArrayList<>();

    /**
     * Null until set; onBindViewHolder tests the field, so rows can bind without a callback.
     */
    public QuantityCallback submitAction;

    // The cart screen's rows (item_cart, whose options can be changed); order details keeps
    // item_order_details_cart.
    private boolean editable;

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setNewQuantity(int newQuantity) {
        this.newQuantity = newQuantity;
    }

    public final void setHighlightedPosition(int highlightedPosition) {
        this.highlightedPosition = highlightedPosition;
    }

    public final void setSubmitAction(QuantityCallback submitAction) {
        Intrinsics.checkNotNullParameter(submitAction, "<set-?>");
        this.submitAction = submitAction;
    }

    /**
     * Set from the parent of each new row in onCreateViewHolder; it is null before the first row
     * is created.
     */
    public Context context;

    /**
     * The cart screen's names for the members above: the callback, the chosen cart row
     * (selectedPosition), the chosen option in it (highlightedPosition), the pending action and
     * the new quantity.
     */
    public final void setQuantityCallback(QuantityCallback callback) {
        // onCreateViewHolder reads editable when it creates a row, so this must run before rows
        // exist; rows created earlier keep the order-details layout. Nothing here sets editable
        // back to false.
        this.editable = true;
        setSubmitAction(callback);
    }

    public final int getGroupIndex() {
        return this.selectedPosition;
    }

    public final void setGroupIndex(int groupIndex) {
        this.selectedPosition = groupIndex;
    }

    public final int getItemIndex() {
        return this.highlightedPosition;
    }

    public final void setItemIndex(int itemIndex) {
        setHighlightedPosition(itemIndex);
    }

    public final String getAction() {
        return this.pendingAction;
    }

    public final void setAction(String action) {
        setPendingAction(action);
    }

    public final void setQuantity(int quantity) {
        setNewQuantity(quantity);
    }

    /**
     * Returns the live list; edits made through it are not shown until a notify call.
     */
    public final ArrayList<ShoppingCart> getList() {
        return this.carts;
    }

    /**
     * Replaces the carts, unlike addCarts.
     */
    public final void setShoppingCart(ArrayList<ShoppingCart> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clears first and then lets addCarts append and notify, so only one notifyDataSetChanged
        // is sent.
        this.carts.clear();
        addCarts(list);
    }

    /**
     * 1 while the chosen cart row and option exist, else 0.
     */
    public final int selectedCount() {
        // The checks short-circuit in order, so the cart is looked up only after its index is
        // known to be valid. For example, with two carts, selectedPosition 0 and
        // highlightedPosition 3 on a cart holding three items, 3 < 3 fails and the result is 0.
        boolean valid = this.selectedPosition > -1 && this.selectedPosition < this.carts.size()
                && this.highlightedPosition > -1 && this.highlightedPosition < this.carts.get(this.selectedPosition).getItems().size();
        return valid ? 1 : 0;
    }

    /**
     * Removes the chosen option, and its cart row once that row is empty.
     */
    public final void removeItem() {
        // No index checks are done here: an out-of-range selectedPosition or highlightedPosition
        // throws IndexOutOfBoundsException. selectedCount reports whether both indexes are valid.
        ShoppingCart cart = this.carts.get(this.selectedPosition);
        // The int argument selects ArrayList.remove by index, and the option is removed from the
        // cart model itself.
        cart.getItems().remove(this.highlightedPosition);
        if (cart.getItems().isEmpty()) {
            // Once the cart row is empty it is dropped and later rows shift down by one;
            // selectedPosition is left as it was.
            this.carts.remove(this.selectedPosition);
        }
        // The whole list is refreshed because a row may have been removed and later positions
        // shifted.
        notifyDataSetChanged();
    }

    /**
     * Gives the chosen option the quantity last set.
     */
    public final void changeQuantity() {
        // Writes into the option model itself; if no quantity was set, -1 is written.
        this.carts.get(this.selectedPosition).getItems().get(this.highlightedPosition).setQty(this.newQuantity);
        // Only the cart row is rebound. That rebind builds a new OptionAdapter from the updated
        // items, so the option row shows the new quantity.
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.carts.size();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Editable carts use item_cart; all others use the order-details layout. initBinding tells
        // the two apart by binding type.
        View view =
                inflater.inflate(this.editable ? R.layout.item_cart : R.layout.item_order_details_cart, parent, false);
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        this.setContext(parentContext);
        return new CartViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(CartAdapter.CartViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // After super.onViewAttachedToWindow, the holder reads its binding from the item view again.
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(CartAdapter.CartViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    public final QuantityCallback getSubmitAction() {
        QuantityCallback action = this.submitAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitAction");
        }
        return action;
    }

    public final void addCarts(ArrayList<ShoppingCart> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.carts.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CartAdapter.CartViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShoppingCart cart = this.carts.get(position);
        Intrinsics.checkNotNullExpressionValue(cart, "list[position]");
        // A new view model and OptionAdapter are built on every bind, so the option rows are
        // rebuilt from cart.getItems() each time.
        CartItemViewModel cartItem = new CartItemViewModel(cart, position);
        // editable reaches the option adapter before its options are added, because that adapter
        // picks its row layouts and bindings from it. The unnumbered line below attaches the
        // option adapter to itemList or optionsList, depending on which binding the holder has.
        cartItem.getOptionAdapter().setEditable(this.editable);
        (holder.cartLayoutBinding != null ? holder.cartLayoutBinding.itemList : holder.getItemLayoutBinding().optionsList).setAdapter(cartItem.getOptionAdapter());

        // Without a callback the option adapter keeps an empty option type, so its rows use the m2
        // layout and get neither a callback nor a computed total.
        if (this.submitAction != null) {
            if (holder.cartLayoutBinding != null) {
                holder.cartLayoutBinding.setViewModel(this.getSubmitAction());
            } else {
                holder.getItemLayoutBinding().setViewModel(this.getSubmitAction());
            }
            // The option type has to be set before addOptions, because it decides the option rows'
            // layouts and bindings.
            cartItem.getOptionAdapter().setOptionType(cart.getServiceType());
            cartItem.getOptionAdapter().setSubmitAction(this.getSubmitAction());
        }
        // addOptions appends and notifies, and it comes last so every setting above is in place
        // first.
        cartItem.getOptionAdapter().addOptions(cart.getItems());
        holder.bindViewModel(cartItem);
    }

    public final void setPendingAction(String pendingAction) {
        Intrinsics.checkNotNullParameter(pendingAction, "<set-?>");
        this.pendingAction = pendingAction;
    }

    /**
     * Holds exactly one binding: cartLayoutBinding for item_cart rows, or itemLayoutBinding for
     * every other layout.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {

        public CartListBindingBase itemLayoutBinding;
        public ItemCartBinding cartLayoutBinding;
        public CartViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            initBinding();
        }

        public final void initBinding() {
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            // Fails at once if DataBindingUtil.bind returns null for the item view.
            Intrinsics.checkNotNull(binding);
            // An item_cart binding goes into cartLayoutBinding and leaves itemLayoutBinding null.
            // Any other binding must be a CartListBindingBase, or the cast below throws.
            if (binding instanceof ItemCartBinding) {
                this.cartLayoutBinding = (ItemCartBinding) binding;
                return;
            }
            this.setItemLayoutBinding((CartListBindingBase) binding);
        }

        public final void bindViewModel(CartItemViewModel itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            // The item_cart binding names its variable item, while the other layouts name it
            // cartItem.
            if (this.cartLayoutBinding != null) {
                this.cartLayoutBinding.setItem(itemViewModel);
                return;
            }
            this.getItemLayoutBinding().setCartItem(itemViewModel);
        }

        /**
         * Throws for holders that have an item_cart binding, which is why callers test
         * cartLayoutBinding first.
         */
        public final CartListBindingBase getItemLayoutBinding() {
            CartListBindingBase binding = this.itemLayoutBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemLayoutBinding");
            }
            return binding;
        }

        public final void setItemLayoutBinding(CartListBindingBase itemLayoutBinding) {
            Intrinsics.checkNotNullParameter(itemLayoutBinding, "<set-?>");
            this.itemLayoutBinding = itemLayoutBinding;
        }

        /**
         * Picks the binding the holder actually has, in the same order as bindViewModel.
         */
        public final void unbind() {
            (this.cartLayoutBinding != null ? this.cartLayoutBinding : this.getItemLayoutBinding()).unbind();
        }
    }
}
