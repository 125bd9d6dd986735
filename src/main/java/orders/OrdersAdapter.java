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

import na.m_2;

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
    // -1 means nothing is selected, and removeSelectedOrder needs a valid index first.
    selectedPosition = -1;
    orders = new ArrayList<>();
    TAG = "MoreAdapter";
  }
  
  @Override
  public OrdersAdapter.OrderViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    m_2.e(paramViewGroup, "parent");
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.item_order, paramViewGroup, false);
    Context localContext = paramViewGroup.getContext();
    m_2.d(localContext, "parent.context");
    // Context is taken from each new parent, so the most recently created holder sets it.
    setContext(localContext);
    m_2.d(localView, "view");
    return new OrderViewHolder(localView);
  }
  
  @Override
  public void r(OrdersAdapter.OrderViewHolder paramOrderViewHolder)
  {
    m_2.e(paramOrderViewHolder, "holder");
    super.r(paramOrderViewHolder);
    // The binding is looked up again from itemView every time this runs.
    paramOrderViewHolder.bindLayout();
  }
  
  @Override
  public void s(OrdersAdapter.OrderViewHolder paramOrderViewHolder)
  {
    m_2.e(paramOrderViewHolder, "holder");
    super.s(paramOrderViewHolder);
    paramOrderViewHolder.clearBinding();
  }
  
  /**
   * Throws IndexOutOfBoundsException when selectedPosition is -1 or past the end, and the
   * selection is not reset afterwards.
   */
  public final void removeSelectedOrder()
  {
    ArrayList<Order> localArrayList = orders;
    int i = selectedPosition;
    localArrayList.remove(i);
    i = selectedPosition;
    k(i);
  }
  
  public final void setContext(Context paramContext)
  {
    m_2.e(paramContext, "<set-?>");
    context = paramContext;
  }
  
  public final void setCurrentStart(int paramInt)
  {
    currentStart = paramInt;
  }
  
  public final void setSelectedPosition(int paramInt)
  {
    selectedPosition = paramInt;
  }
  
  public final void setSubmitAction(ItemCallback paramItemCallback)
  {
    m_2.e(paramItemCallback, "<set-?>");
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
      m_2.q(str);
      localItemCallback = null;
    }
    return localItemCallback;
  }
  
  public final void insertOrders(ArrayList<Order> paramArrayList, int paramInt)
  {
    m_2.e(paramArrayList, "list");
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
      // The second argument is the new total size, not the page length: 20 and 30 in the example
      // above.
      j(insertPosition, orders.size());
    }
  }
  
  @Override
  public void onBindViewHolder(OrdersAdapter.OrderViewHolder paramOrderViewHolder, int paramInt)
  {
    m_2.e(paramOrderViewHolder, "holder");
    // Position must fall within orders, and the card item keeps that position too.
    Object localObject = orders.get(paramInt);
    m_2.d(localObject, "list[position]");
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
      m_2.e(paramView, "itemView");
      bindLayout();
    }
    
    public final void bindLayout()
    {
      View localView = itemView;
      ViewDataBinding localBinding = DataBindingUtil.a(localView);
      m_2.c(localBinding);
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
        m_2.q(str);
        localBaseCardBinding = null;
      }
      return localBaseCardBinding;
    }
    
    public final void setBinding(BaseCardBinding paramBaseCardBinding)
    {
      m_2.e(paramBaseCardBinding, "<set-?>");
      binding = paramBaseCardBinding;
    }
    
    public final void bindViewModel(CardItem paramCardItem)
    {
      m_2.e(paramCardItem, "itemViewModel");
      getBinding().setItem(paramCardItem);
    }
    
    public final void clearBinding()
    {
      getBinding().clearItem();
    }
  }
}
