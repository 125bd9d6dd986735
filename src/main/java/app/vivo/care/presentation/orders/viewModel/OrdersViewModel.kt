/*
 * Pages through orders for one status tab. callService advances the page and starts a use-case
 * flow that writes each Resource into ordersState; onOrdersLoaded must then be called with the
 * response to insert the rows and clear the loading flag. filterByStatus resets paging when the
 * status changes.
 */
package app.vivo.care.presentation.orders.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.vivo.care.domain.orders.OrdersRequest
import app.vivo.care.domain.orders.OrdersResponse
import app.base.BaseViewModel
import kotlinx.coroutines.Job
import usecase.HomeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import orders.OrdersAdapter
import resource.Resource
import usecase.UserLocalUseCase

class OrdersViewModel(
    private val userLocalUseCase: UserLocalUseCase,
    private val useCase: HomeUseCase,
) : BaseViewModel() {

    private var page = 0
    private var loading = false
    private val tag = "OrdersViewModel"
    var hasMore = false
        private set
    private var reachedEnd = false
    private val request = OrdersRequest()
    private var pageRequest: Job? = null
    val ordersList = OrdersAdapter()
    val currentTab = ObservableBoolean(true)
    val emptyState = ObservableBoolean(false)
    val ordersState: MutableStateFlow<Resource<OrdersResponse>?> = MutableStateFlow(Resource.Idle)

    init {
        callService()
    }

    fun callService() {
        // Ignored while a page is in flight or after the last page, so repeated calls send no
        // duplicate requests.
        if (loading || reachedEnd) return
        // the numbers are the data binding ids of the changed properties
        loading = true
        notifyPropertyChanged(2)
        // Incremented before the request, so the first call asks for page 1.
        page++
        notifyPropertyChanged(7)
        // True only from page 2 onward: the call from init leaves it false and the next call sets
        // it true; onOrdersLoaded clears it.
        hasMore = page > 1
        notifyPropertyChanged(5)

        // The Job is kept so filterByStatus can cancel it.
        pageRequest = useCase.getOrders(request, page).onEach { ordersState.value = it }
            .launchIn(viewModelScope)
    }

    fun filterByStatus(status: String) {
        currentTab.set(status == "current")
        emptyState.set(false)

        // Picking the tab already shown keeps the list and paging. A new status resets paging and
        // cancels a load still running, so only the new status's first page comes in.
        if (request.case != status) {
            pageRequest?.cancel()
            page = 0
            ordersList.setCurrentStart(0)
            loading = false
            hasMore = false
            reachedEnd = false
            request.case = status
            callService()
        }
    }

    fun onOrdersLoaded(response: OrdersResponse) {
        ordersList.insertOrders(response.data, page)
        loading = false
        // A null next link marks the last page; later callService calls then return early.
        reachedEnd = response.links.next == null
        hasMore = false
        notifyPropertyChanged(5)

        // Only an empty first page shows the empty state; an empty later page leaves it off.
        emptyState.set(page == 1 && response.data.isEmpty())
    }
}
