/*
 * RecyclerView adapter that shows orders as data-bound cards. insertOrders pages orders into the
 * backing list: start 1 replaces the list, and any other new start appends to it. Each holder
 * binds its item view when it is created and again on window attach, and unbinds on detach.
 * onBindViewHolder gives the binding a CardItem for the order and, when one is set, the submit
 * presenter. removeSelectedOrder removes the index last given to setSelectedPosition.
 */
package orders;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ItemCallback;
import app.ui.binding.BaseCardBinding;
import app.vivo.care.R;
import app.vivo.care.domain.orders.Order;

import itemviewmodel.CardItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersAdapter
  extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>
{
  /**
   * Reassigned to the parent's context each time a holder is created.
   */
  public Context context;
  public ItemCallback submitAction;
  /**
   * Last start passed to insertOrders; it begins at 0, so a first call with start 0 is ignored.
   */
  private int currentStart;
  /**
   * Index where the last appended page began.
   */
  private int insertPosition;
  private ArrayList<Order> orders;
  private final String TAG;
  private int selectedPosition;
  
  public OrdersAdapter()
  {
    // -1 means nothing is selected; removeSelectedOrder needs a valid index set first, or
    // ArrayList.remove throws IndexOutOfBoundsException.
    selectedPosition = -1;
    orders = new ArrayList<>();
    TAG = "MoreAdapter";
  }
  
  @Override
  public OrdersAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
    Context parentContext = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
    setContext(parentContext);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new OrderViewHolder(view);
  }
  
  @Override
  public void onViewAttachedToWindow(OrdersAdapter.OrderViewHolder holder)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewAttachedToWindow(holder);
    // Rebinds the layout, since onViewDetachedFromWindow unbound it.
    holder.bindLayout();
  }
  
  @Override
  public void onViewDetachedFromWindow(OrdersAdapter.OrderViewHolder holder)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewDetachedFromWindow(holder);
    holder.clearBinding();
  }
  
  public final void removeSelectedOrder()
  {
    // Removes by index, then announces only that row, so the rows after it shift without a full
    // refresh.
    orders.remove(selectedPosition);
    notifyItemRemoved(selectedPosition);
  }
  
  public final void setContext(Context context)
  {
    Intrinsics.checkNotNullParameter(context, "<set-?>");
    this.context = context;
  }
  
  public final void setCurrentStart(int currentStart)
  {
    this.currentStart = currentStart;
  }
  
  public final void setSelectedPosition(int selectedPosition)
  {
    this.selectedPosition = selectedPosition;
  }
  
  public final void setSubmitAction(ItemCallback submitAction)
  {
    Intrinsics.checkNotNullParameter(submitAction, "<set-?>");
    this.submitAction = submitAction;
  }
  
  @Override
  public int getItemCount()
  {
    return orders.size();
  }
  
  public final ItemCallback getSubmitAction()
  {
    ItemCallback action = submitAction;
    if (action == null)
    {
      // Throws UninitializedPropertyAccessException when setSubmitAction was never called.
      Intrinsics.throwUninitializedPropertyAccessException("submitAction");
    }
    return action;
  }
  
  public final void insertOrders(ArrayList<Order> list, int start)
  {
    Intrinsics.checkNotNullParameter(list, "list");
    Log.d(TAG, "insert: " + currentStart + " start " + start);
    // A start already inserted is skipped; start 1 replaces the whole list
    if (currentStart != start)
    {
      // Example: start 1 with 20 orders clears the list, adds them and refreshes everything; then
      // start 2 with 10 orders sets insertPosition to 20 and announces rows 20 to 29.
      currentStart = start;
      if (start == 1) {
        orders.clear();
      }
      // Taken before addAll, so it is the index of the first new order.
      insertPosition = orders.size();
      orders.addAll(list);
      if (start == 1)
      {
        notifyDataSetChanged();
        return;
      }
      Log.d(TAG, "insert: " + insertPosition + " , " + list.size());
      // The second argument is the page length: 20 and 10 in the example above.
      notifyItemRangeInserted(insertPosition, list.size());
    }
  }
  
  @Override
  public void onBindViewHolder(OrdersAdapter.OrderViewHolder holder, int position)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Order order = orders.get(position);
    Intrinsics.checkNotNullExpressionValue(order, "list[position]");
    // The card gets both the order and its adapter position.
    CardItem cardItem = new CardItem(order, position);
    // Checks the field directly so getSubmitAction cannot throw when no action was set.
    if (submitAction != null) {
      holder.getBinding().setPresenter(getSubmitAction());
    }
    holder.bindViewModel(cardItem);
  }
  
  public final class OrderViewHolder
    extends RecyclerView.ViewHolder
  {
    public BaseCardBinding binding;
    
    public OrderViewHolder(View itemView)
    {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // Binds at construction so getBinding works before the first attach.
      bindLayout();
    }
    
    public final void bindLayout()
    {
      ViewDataBinding itemBinding = DataBindingUtil.bind(itemView);
      // DataBindingUtil.bind returns null for a view that is not a data-binding layout; this check
      // then throws.
      Intrinsics.checkNotNull(itemBinding);
      setBinding((BaseCardBinding) itemBinding);
    }
    
    public final BaseCardBinding getBinding()
    {
      BaseCardBinding itemBinding = binding;
      if (itemBinding == null)
      {
        // Thrown if getBinding is called before bindLayout has stored a binding.
        Intrinsics.throwUninitializedPropertyAccessException("itemLayoutBinding");
      }
      return itemBinding;
    }
    
    public final void setBinding(BaseCardBinding binding)
    {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
    }
    
    public final void bindViewModel(CardItem itemViewModel)
    {
      Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
      getBinding().setItem(itemViewModel);
    }
    
    public final void clearBinding()
    {
      getBinding().unbind();
    }
  }
}
