/*
 * Holds the cart screen's state. It loads the cart into cartFlow once, when the view model is
 * created, and sends update and remove requests for the item the adapter currently points at. It
 * also keeps a total that drives the checkout button and the empty state. Request results go into
 * actionFlow; after a success, the fragment calls applyCartAction, which changes the adapter's
 * list and recalculates the total.
 */
package app.vivo.care.presentation.cart

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cartlist.CartAdapter
import app.vivo.care.R
import app.vivo.care.domain.cartDomain.CartRemoveRequest
import app.vivo.care.domain.cartDomain.CartUpdateRequest
import app.vivo.care.domain.cartDomain.list.CartResponse
import app.base.BaseViewModel
import extensions.navigateFromView
import extensions.showWarningToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.UserLocalUseCase
import resource.Resource
import usecase.HomeUseCase

class CartViewModel(
    val userLocalUseCase: UserLocalUseCase,
    private val useCase: HomeUseCase
) : BaseViewModel() {
    private val tag="CartViewModel"
    val adapter=CartAdapter()
    val totalText= ObservableField<String>( "0.0")
    val hasItems=ObservableBoolean(false)
    val isEmpty=ObservableBoolean(false)
    private var total=0.0
    val cartFlow = MutableStateFlow<Resource<CartResponse>>(Resource.Idle)
    fun callService() {
        useCase.getCart()
            .onEach {
                cartFlow.value=it
            }
            .launchIn(viewModelScope)
    }
    init {
        callService()
    }

    fun cartUpdate(qty:Int){
        adapter.setQuantity(qty)
        // A request is posted only when adapter.selectedCount() is above zero; otherwise only the
        // adapter's quantity is changed.
        if(adapter.selectedCount()>0){
            val cartItem=adapter.list[adapter.groupIndex].items[adapter.itemIndex]
            val request = CartUpdateRequest(
                cart_id = cartItem.cartId,
                qty = qty
            )
            useCase.updateCart(request)
                .onEach {
                    actionFlow.value=it
                }
                .launchIn(viewModelScope)
        }
    }

    fun onCheckoutClick(v: View){
       // Checkout opens only when the total is positive, and the total text is passed as the
       // single list entry, e.g. "170.0".
       if(total>0){
           val totalValue= ArrayList<String>()
           totalValue.add(totalText.get().toString())
           v.context.navigateFromView(v,
               "checkout","app.vivo.care.checkout",totalValue)
       }
        else  v.context.showWarningToast(v.context.getString(R.string.your_cart_is_empty))
    }

    fun delete() {
        // Relies on the group and item indices that onQuantityChanged sets before calling this.
        val cartItem = adapter.list[adapter.groupIndex].items[adapter.itemIndex]
        val request = CartRemoveRequest(
            cart_id = cartItem.cartId
        )
        useCase.removeCart(request)
            .onEach {
                actionFlow.value=it
            }
            .launchIn(viewModelScope)
    }

    fun reCalculateTotal() {
        total = 0.0
        for(group in adapter.list){
            // Example: a "normal" item with qty 2 at price 50 adds 100, and another group's item
            // with m2 3.5, qty 2 and price 10 adds 70. Items outside "normal" groups need a
            // non-null m2, or the !! throws.
            for (item in group.items){
                Log.d(tag, "reCalculateTotal: ${group.serviceType} ${item.qty*item.price}")
                // "normal" services are priced per unit, others per square metre times the quantity
                total+=(if(group.serviceType=="normal") item.qty.toDouble() else item.m2!!.toDouble()*item.qty)*item.price
            }
        }

        hasItems.set(total>0)
        totalText.set("$total")

        // A zero total stores have_cart as "false" locally and sends "clear_cart", which the
        // fragment uses to hide the cart badge.
        if(total==0.0){
            viewModelScope.launch {
                userLocalUseCase.put("have_cart","false")
            }
            stringEvent.value = "clear_cart"
        }
        isEmpty.set(total==0.0)
    }

    // Applies the pending adapter action once the server has confirmed it
    fun applyCartAction(){
        // adapter.action is the constant stored by onQuantityChanged, so the local change matches
        // the request that was sent to the server.
        when(adapter.action){
            "delete"->{
                adapter.removeItem()
            }
            "add","minus"->{
                adapter.changeQuantity()
            }
        }
        reCalculateTotal()
    }
}
