/*
 * Drives the order list screen as a state machine. A BehaviorSubject holds the current
 * OrderListState, and each new state is switch-mapped to a Single that yields the next state,
 * which is fed back into the same subject. Idle and Error wait for user signals from
 * PublishSubjects, while Loading, Refreshing and LoadMore fetch pages from the interactor and
 * return Idle or Error. A second, debounced subscription turns states into LiveData flags and
 * rebuilds the sectioned item list. Item view models are built per order, and their clicks are
 * relayed to screen-level events.
 */
package ru.renrevia.screen.orderlist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

//состояния
//Loading, Error, Content.Idle, Content.Refreshing, Content.LoadMore

//переходы
//Loading -> loadInitial -> Idle или Error
//Error -> refresh -> Loading
//Idle -> refresh -> Refreshing
//Idle -> loadMore -> LoadMore
//Idle -> updateTracking -> Idle
//Refreshing, LoadMore -> загрузка -> Idle
class OrderListViewModel(
    private val interactor: OrderListInteractor
) : BaseViewModel() {

    companion object {
        /**
         * Page numbers start at zero, so after the first page the next request asks for page 1.
         */
        const val INTI_PAGE_NUMBER = 0
        const val NEXT_PAGE_NUMBER = INTI_PAGE_NUMBER + 1
    }

    /**
     * Starts in Loading, so the state pipeline subscribed in init fetches the first page at once.
     * Being a BehaviorSubject, it also lets the check methods read the current state synchronously
     * through value.
     */
    private val state: BehaviorSubject<OrderListState> = BehaviorSubject.createDefault(OrderListState.Loading)
    /**
     * These events are heard only while a state that listens for them is active. A PublishSubject
     * keeps nothing, so a loadMore sent during Refreshing, for example, is dropped.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val loadMore = PublishSubject.create<Unit>()
    private val updateTracking = PublishSubject.create<OrderInList>()

    /**
     * Its isExpand value decides whether history orders are listed under this header.
     */
    internal val historyTitleVm = OrderListTitleItemViewModel("История", true)
    private val activeTitle = OrderListTitleItemViewModel("Активные", false)

    val items = MutableLiveData<List<BaseViewModel>>()
    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true to match the initial Loading state before the debounced UI subscription posts
     * anything.
     */
    val isProgress = MutableLiveData<Boolean>().apply { value = true }

    val itemClick = SingleLiveEvent<String>()
    val itemCancelClick = SingleLiveEvent<OrderInList>()
    val receiveOrderEvent = SingleLiveEvent<OrderInList>()
    val cancelOrderCompleteEvent = SingleLiveEvent<OrderInList>()
    val repeatOrderEvent = SingleLiveEvent<OrderInList>()
    val back = SingleLiveEvent<Unit>()
    val toastMessage = SingleLiveEvent<String>()

    init {
        disposable += interactor.orderListChangeObservable()
            .applyObservableSchedulers()
            .subscribe({
                // Any change reported by the interactor resets the state to Loading. Through the
                // switchMap below, this cancels an in-flight request and reloads from page zero.
                // If the state is already Loading, distinctUntilChanged drops it.
                state.onNext(OrderListState.Loading)
            }, ::handleError)

        // управление списком заказов
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { it: OrderListState ->
                when (it) {
                    // Each state maps to exactly one next state. switchMap disposes the previous
                    // branch when a new state arrives, so an Idle waiting for input stops
                    // listening once it is replaced.
                    OrderListState.Loading -> loadInitial()
                    OrderListState.Error -> subscribeErrorState()
                    is OrderListState.Content.Idle -> subscribeIdle(it)
                    is OrderListState.Content.Refreshing -> subscribeRefreshing(it)
                    is OrderListState.Content.LoadMore -> subscribeLoadMore(it)
                }.toObservable()
            }
            .subscribe({ state.onNext(it) }, ::handleError)

        // отображение ui
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                isContent.postValue(state is OrderListState.Content)
                // Because of the 200 ms debounce, a state that is passed through quickly, such as
                // a Refreshing that fails fast, may never reach these flags.
                isError.postValue(state is OrderListState.Error)
                isRefreshing.postValue(state is OrderListState.Content.Refreshing)
                isProgress.postValue(state is OrderListState.Loading)

                // Every Idle replaces the expand observer so that it captures the newest item
                // list. Without removeObservers, each Idle would add another observer and could
                // post stale lists. Toggling the history header re-posts the list with or without
                // history items.
                if (state is OrderListState.Content.Idle) {
                    historyTitleVm.isExpand.removeObservers(this@OrderListViewModel)
                    historyTitleVm.isExpand.observe(this@OrderListViewModel, Observer {
                        it?.also { expandHistory ->
                            items.postValue(addHeaders(state.items, expandHistory))
                        }
                    })
                }
            }, ::handleError)
    }

    private fun loadInitial(): Single<OrderListState> {
        // A failure becomes the Error state after handleError, so the state chain itself never
        // terminates on a request error.
        return interactor.getOrderList(0)
            .applySingleSchedulers()
            .map<OrderListState> {
                val list = it.map(::createItem)
                OrderListState.Content.Idle(
                    nextPage = OrderListViewModel.NEXT_PAGE_NUMBER,
                    items = list
                )
            }
            .onErrorReturn {
                handleError(it)
                OrderListState.Error
            }
    }

    /**
     * Error is left only through refresh: the first refresh event moves to Loading, which reloads
     * page zero.
     */
    private fun subscribeErrorState() =
        refresh
            .map { OrderListState.Loading }
            .firstOrError()

    /**
     * Whichever of the three signals comes first decides the next state. Later signals are ignored
     * until the next Idle subscribes again.
     */
    private fun subscribeIdle(oldState: OrderListState.Content) =
        Observable.merge(
            refresh.map { OrderListState.Content.Refreshing(oldState.items, oldState.nextPage) },
            loadMore.map { OrderListState.Content.LoadMore(oldState.items, oldState.nextPage) },
            updateTracking.map {
                // Only the active item whose order id matches is rebuilt through createItem. If
                // the passed order is no longer active, createItem returns a history item, so
                // addHeaders places it under the history header.
                val newItems = oldState.items.map { item ->
                    when (item) {
                        is OrderActiveItemViewModel -> if (item.model?.id == it.id) createItem(it) else item
                        else -> item
                    }
                }
                OrderListState.Content.Idle(
                    nextPage = oldState.nextPage,
                    items = newItems
                )
            }
        )
            .firstOrError()

    /**
     * Reloads page zero, replaces the whole list and resets nextPage to 1. On failure it returns
     * to Idle with the old items and page, so the content stays on screen.
     */
    private fun subscribeRefreshing(oldState: OrderListState.Content) =
        interactor.getOrderList(0)
            .applySingleSchedulers()
            .map {
                val list = it.map(::createItem)
                OrderListState.Content.Idle(
                    nextPage = OrderListViewModel.NEXT_PAGE_NUMBER,
                    items = list)
            }
            .onErrorReturn {
                handleError(it)
                OrderListState.Content.Idle(
                    nextPage = oldState.nextPage,
                    items = oldState.items)
            }

    /**
     * Fetches oldState.nextPage and appends it. With nextPage 1, it loads page 1 and nextPage
     * becomes 2. An empty page still advances the counter. On failure the counter stays the same,
     * so the next loadMore requests that page again.
     */
    private fun subscribeLoadMore(oldState: OrderListState.Content) =
        interactor.getOrderList(oldState.nextPage)
            .applySingleSchedulers()
            .map {
                val list = it.map(::createItem)
                OrderListState.Content.Idle(
                    nextPage = oldState.nextPage + 1,
                    items = oldState.items + list
                )
            }
            .onErrorReturn {
                handleError(it)
                OrderListState.Content.Idle(
                    nextPage = oldState.nextPage,
                    items = oldState.items
                )
            }
            .observeOn(Schedulers.computation())

    /**
     * Wraps an order in an active or history item view model and relays its LiveData clicks to
     * this screen's events, using this view model as lifecycle owner. Only active items forward
     * receive clicks.
     */
    private fun createItem(
        order: OrderInList
    ): BaseViewModel {
        return if (order.active) {
            OrderActiveItemViewModel(order).apply {
                click.observe(this@OrderListViewModel, Observer { itemClick.postValue(order.id) })
                onRepeatClick.observe(
                    this@OrderListViewModel,
                    Observer { repeatOrder(order) }
                )
                onCancelClick.observe(
                    this@OrderListViewModel,
                    Observer { itemCancelClick.postValue(order) }
                )
                onReceiveClick.observe(
                    this@OrderListViewModel,
                    Observer { receiveOrderEvent.postValue(order) }
                )
            }
        } else {
            OrderListItemViewModel(order).apply {
                click.observe(this@OrderListViewModel, Observer { itemClick.postValue(order.id) })
                onRepeatClick.observe(
                    this@OrderListViewModel,
                    Observer { repeatOrder(order) }
                )
                onCancelClick.observe(
                    this@OrderListViewModel,
                    Observer { itemCancelClick.postValue(order) }
                )
            }
        }
    }

    fun refresh() {
        refresh.onNext(Unit)
        // Posted at once because the UI subscription is debounced, so the spinner appears without
        // the 200 ms delay.
        isRefreshing.postValue(true)
    }

    fun back() {
        back.call()
    }

    fun loadMore() {
        // Has an effect only while Idle; in any other state the event is dropped.
        loadMore.onNext(Unit)
    }

    fun performOrderCancel(order: OrderInList) {
        isProgress.postValue(true)
        disposable += interactor.deleteOrder(order.id)
            .applyCompletableSchedulers()
            .subscribe({
                // Clears the list and sets the state to Loading, so the cancelled order disappears
                // and the list reloads from page zero.
                items.postValue(emptyList())
                cancelOrderCompleteEvent.postValue(order)
                state.onNext(OrderListState.Loading)
            }, ::handleError)
    }

    private fun repeatOrder(
        order: OrderInList
    ) {
        // doAfterTerminate hides the progress after both success and error.
        disposable += interactor.repeatOrder(order.id)
            .applySingleSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe({ repeatOrderEvent.postValue(order) }, ::handleError)
    }

    /**
     * Groups items by type, active first, with each group keeping its input order. Example: [H1,
     * A1, H2] gives [activeTitle, A1, historyTitleVm] when collapsed and appends H1, H2 when
     * expanded. The history header stays even when collapsed, so it can be tapped. An empty input
     * gives an empty list.
     */
    internal fun addHeaders(items: List<BaseViewModel>, expandHistory: Boolean = false): List<BaseViewModel> {
        return mutableListOf<BaseViewModel>().apply {
            val active = items.filterIsInstance<OrderActiveItemViewModel>()
            if (active.isNotEmpty()) {
                add(activeTitle)
                addAll(active)
            }
            val history = items.filterIsInstance<OrderListItemViewModel>()
            if (history.isNotEmpty()) {
                add(historyTitleVm)
                if (expandHistory) addAll(history)
            }
        }
    }

    fun checkDeliveredInDetails() {
        // Reads an order id stored by the details screen and looks it up among the active items of
        // the current Content state.
        val orderId = interactor.getOrderIdDeliveredFromDetails()
        if (orderId != null) {
            val order = (state.value as? OrderListState.Content)?.items?.mapNotNull { (it as? OrderActiveItemViewModel)?.model }?.firstOrNull { order -> order.id == orderId }
            if (order != null) {
                updateTracking.onNext(order)
                // The id is cleared only when a matching active order was found, so an id that
                // cannot be matched yet stays stored for a later call.
                interactor.clearOrderIdDeliveredFromDetails()
            }
        }
    }

    fun checkCancelledInDetails() {
        val orderId = interactor.getOrderIdCancelledFromDetails()
        if (orderId != null) {
            // Текущее время в GMT+3 (результат не используется)
            val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale("ru", "RU"))
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"))
            format.format(calendar.time)

            // Same lookup as checkDeliveredInDetails, driven by the id of an order cancelled in
            // details.
            val order = (state.value as? OrderListState.Content)?.items?.mapNotNull { (it as? OrderActiveItemViewModel)?.model }?.firstOrNull { order -> order.id == orderId }
            if (order != null) {
                updateTracking.onNext(order)
                interactor.clearOrderIdCancelledFromDetails()
            }
        }
    }

}
