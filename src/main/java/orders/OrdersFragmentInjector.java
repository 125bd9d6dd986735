package orders;

import app.vivo.care.presentation.orders.OrdersFragment;

/**
 * Implemented by the component that generatedComponent() returns, which is cast to this type.
 */
public interface OrdersFragmentInjector
{
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
