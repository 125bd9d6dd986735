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

/**
 * Orders arrive in pages keyed by a start value; start 1 replaces the whole list, and any other
 * new start appends.
 */
public final class OrdersAdapter
  extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>
{
  public Context context;
  public ItemCallback submitAction;
  private int currentStart;
  private int insertPosition;
  private ArrayList<Order> orders;
  private final String TAG;
  private int selectedPosition;
  
  public OrdersAdapter()
  {
    // -1 means nothing is selected, and clearFilter needs a valid index first.
    selectedPosition = -1;
    orders = new ArrayList<>();
    TAG = "MoreAdapter";
  }
  
  @Override
  public OrdersAdapter.OrderViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.item_order, paramViewGroup, false);
    Context localContext = paramViewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "parent.context");
    // Context is taken from each new parent, so the most recently created holder sets it.
    setContext(localContext);
    Intrinsics.checkNotNullExpressionValue(localView, "view");
    return new OrderViewHolder(localView);
  }
  
  @Override
  public void onViewAttachedToWindow(OrdersAdapter.OrderViewHolder paramOrderViewHolder)
  {
    Intrinsics.checkNotNullParameter(paramOrderViewHolder, "holder");
    super.onViewAttachedToWindow(paramOrderViewHolder);
    // The binding is looked up again from itemView every time this runs.
    paramOrderViewHolder.bindLayout();
  }
  
  @Override
  public void onViewDetachedFromWindow(OrdersAdapter.OrderViewHolder paramOrderViewHolder)
  {
    Intrinsics.checkNotNullParameter(paramOrderViewHolder, "holder");
    super.onViewDetachedFromWindow(paramOrderViewHolder);
    paramOrderViewHolder.clearBinding();
  }
  
  /**
   * Throws IndexOutOfBoundsException when selectedPosition is -1 or past the end, and the
   * selection is not reset afterwards.
   */
  public final void clearFilter()
  {
    ArrayList<Order> localArrayList = orders;
    int i = selectedPosition;
    localArrayList.remove(i);
    i = selectedPosition;
    notifyItemRemoved(i);
  }
  
  public final void setContext(Context paramContext)
  {
    Intrinsics.checkNotNullParameter(paramContext, "<set-?>");
    context = paramContext;
  }
  
  public final void setCurrentStart(int paramInt)
  {
    currentStart = paramInt;
  }
  
  public final void setHighlightedPosition(int paramInt)
  {
    selectedPosition = paramInt;
  }
  
  public final void setSubmitAction(ItemCallback paramItemCallback)
  {
    Intrinsics.checkNotNullParameter(paramItemCallback, "<set-?>");
    submitAction = paramItemCallback;
  }
  
  @Override
  public int getItemCount()
  {
    return orders.size();
  }
  
  public final ItemCallback getSubmitAction()
  {
    ItemCallback localItemCallback = submitAction;
    if (localItemCallback == null)
    {
      String str = "submitAction";
      Intrinsics.throwUninitializedPropertyAccessException(str);
      localItemCallback = null;
    }
    return localItemCallback;
  }
  
  public final void insertOrders(ArrayList<Order> paramArrayList, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramArrayList, "list");
    Log.d(TAG, "insert: " + currentStart + " start " + paramInt);
    // A start already inserted is skipped; start 1 replaces the whole list
    if (currentStart != paramInt)
    {
      currentStart = paramInt;
      // Clearing first makes insertPosition 0 for the first page.
      if (paramInt == 1) {
        orders.clear();
      }
      // Start of the new page. For example, 20 existing orders plus 10 new ones give
      // insertPosition 20 and a size of 30.
      insertPosition = orders.size();
      orders.addAll(paramArrayList);
      if (paramInt == 1)
      {
        // The whole list is replaced, so a full refresh is sent instead of a range.
        notifyDataSetChanged();
        return;
      }
      Log.d(TAG, "insert: " + insertPosition + " , " + paramArrayList.size());
      // The second argument is the page length: 20 and 10 in the example above.
      notifyItemRangeInserted(insertPosition, paramArrayList.size());
    }
  }
  
  @Override
  public void onBindViewHolder(OrdersAdapter.OrderViewHolder paramOrderViewHolder, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramOrderViewHolder, "holder");
    // Position must fall within orders, and the card item keeps that position too.
    Object localObject = orders.get(paramInt);
    Intrinsics.checkNotNullExpressionValue(localObject, "list[position]");
    Order localOrder = (Order)localObject;
    CardItem localCardItem = new CardItem(localOrder, paramInt);
    // The field is tested directly so that an unset action never goes through getSubmitAction.
    if (submitAction != null) {
      paramOrderViewHolder.getBinding().setPresenter(getSubmitAction());
    }
    paramOrderViewHolder.bindViewModel(localCardItem);
  }
  
  /**
   * The holder binds itemView when constructed, and bindLayout can replace that binding later.
   */
  public final class OrderViewHolder
    extends RecyclerView.ViewHolder
  {
    public BaseCardBinding binding;
    
    public OrderViewHolder(View paramView)
    {
      super(paramView);
      Intrinsics.checkNotNullParameter(paramView, "itemView");
      bindLayout();
    }
    
    public final void bindLayout()
    {
      View localView = itemView;
      ViewDataBinding localBinding = DataBindingUtil.bind(localView);
      Intrinsics.checkNotNull(localBinding);
      // Assumes item_order is a data-binding layout whose binding is a BaseCardBinding.
      BaseCardBinding localBaseCardBinding = (BaseCardBinding)localBinding;
      setBinding(localBaseCardBinding);
    }
    
    public final BaseCardBinding getBinding()
    {
      BaseCardBinding localBaseCardBinding = binding;
      String str;
      if (localBaseCardBinding == null)
      {
        str = "itemLayoutBinding";
        Intrinsics.throwUninitializedPropertyAccessException(str);
        localBaseCardBinding = null;
      }
      return localBaseCardBinding;
    }
    
    public final void setBinding(BaseCardBinding paramBaseCardBinding)
    {
      Intrinsics.checkNotNullParameter(paramBaseCardBinding, "<set-?>");
      binding = paramBaseCardBinding;
    }
    
    public final void bindViewModel(CardItem paramCardItem)
    {
      Intrinsics.checkNotNullParameter(paramCardItem, "itemViewModel");
      getBinding().setItem(paramCardItem);
    }
    
    public final void clearBinding()
    {
      getBinding().unbind();
    }
  }
}
