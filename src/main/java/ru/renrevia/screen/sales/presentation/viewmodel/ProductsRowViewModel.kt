/*
 * Drives a row of products as a small state machine kept in a BehaviorSubject, where each state
 * chooses the source of the next state and the result is fed back into the same subject. Loading
 * and Refreshing fetch the first page through ProductInteractor, picked by type, while Error and
 * Idle wait for a refresh signal. A second subscription turns each state into LiveData flags for
 * the view. Every product becomes a RowProductItemViewModel whose click events are passed on to
 * this view model's one-shot events.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.base.commonapi.response.ProductResponse
import ru.renrevia.base.emit
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.sales.presentation.viewmodel.state.ProductsRowState
import ru.renrevia.utils.extensions.applyIoSchedulers
import ru.renrevia.utils.setInitialValue
import rxutils.RxSubscribeUtils

class ProductsRowViewModel(
    private val cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
    val type: String,
    private val productFull: ProductFull? = null
) : BaseViewModel() {

    /**
     * Starts at Loading, so the first subscription in init fetches products right away.
     */
    private val state = BehaviorSubject.createDefault<ProductsRowState>(ProductsRowState.Loading)

    /**
     * A PublishSubject keeps no value, so refresh calls made while a fetch runs (Loading or
     * Refreshing) are lost, because nothing is subscribed to it then.
     */
    private val refreshSubject = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<BaseViewModel>>()
    val isContent = MutableLiveData<Boolean>().apply { setInitialValue(false) }
    val isRefreshing = MutableLiveData<Boolean>().apply { setInitialValue(false) }
    val isProgress = MutableLiveData<Boolean>().apply { setInitialValue(true) }
    val openProduct = SingleLiveEvent<ProductSlim>()
    val openInfoEvent = SingleLiveEvent<String>()
    val openAllProducts = SingleLiveEvent<Unit>()
    val openCart = SingleLiveEvent<Unit>()

    init {
        // Each state decides which source produces the next state
        RxSubscribeUtils.add(
            disposables,
            state.distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap { oldState ->
                    when (oldState) {
                        // Sample run: Loading, then a successful fetch gives Idle(items, 0);
                        // refresh gives Refreshing with the same items; a successful fetch gives
                        // Idle with new items. A failed first fetch gives Error, and the next
                        // refresh goes back to Loading.
                        ProductsRowState.Loading -> getInitialProducts()
                            .applyIoSchedulers()
                            .map<ProductsRowState> { response ->
                                ProductsRowState.Content.Idle(
                                    response.items.map { createItem(ProductSlim(it)) },
                                    INITIAL_PAGE
                                )
                            }
                            .onErrorReturn {
                                ProductsRowState.Error
                            }

                        // firstOrError takes only the first refresh as the next state; switchMap
                        // then subscribes again for whatever state follows.
                        ProductsRowState.Error -> refreshSubject
                            .map<ProductsRowState> { ProductsRowState.Loading }
                            .firstOrError()

                        is ProductsRowState.Content.Idle -> refreshSubject
                            .map<ProductsRowState> {
                                ProductsRowState.Content.Refreshing(oldState.items, oldState.page)
                            }
                            .firstOrError()

                        is ProductsRowState.Content.Refreshing -> getInitialProducts()
                            .applyIoSchedulers()
                            .map<ProductsRowState> { response ->
                                ProductsRowState.Content.Idle(
                                    response.items.map { createItem(ProductSlim(it)) },
                                    INITIAL_PAGE
                                )
                            }
                            .onErrorReturn {
                                // A failed refresh goes back to Idle with the old items and page,
                                // so content already shown is never swapped for the error state.
                                ProductsRowState.Content.Idle(oldState.items, oldState.page)
                            }
                    }.toObservable()
                }
                .subscribe({ state.onNext(it) }, this::handleError)
        )

        // The 200 ms debounce passes on only the last state in each burst, so a Refreshing that
        // ends quickly may never reach the flags.
        RxSubscribeUtils.add(
            disposables,
            state.distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    isContent.value = state is ProductsRowState.Content
                    isError.value = state is ProductsRowState.Error
                    isRefreshing.value = state is ProductsRowState.Content.Refreshing
                    isProgress.value = state is ProductsRowState.Loading
                    // The list is set only in Idle, so during Refreshing the old items stay
                    // visible.
                    if (state is ProductsRowState.Content.Idle) {
                        items.value = state.items
                    }
                }, this::handleError)
        )
    }

    /**
     * Reads the config flag again on every call and observes each child event with this view model
     * as the lifecycle owner.
     */
    fun createItem(product: ProductSlim): RowProductItemViewModel {
        return RowProductItemViewModel(
            product,
            cartInteractor,
            productInteractor,
            firebaseConfigInteractor.getConfig().isEnabled()
        )
            .also {
                // Sends the captured product, not the event's payload.
                it.productClickEvent.observe(this, Observer { openProduct.value = product })
                it.infoClickEvent.observe(this, Observer { info -> openInfoEvent.value = info })
                it.cartClickEvent.observe(this, Observer { openCart.emit() })
                it.showInfoEvent.observe(this, Observer { info -> openInfoEvent.value = info })
                it.extraInfoClickEvent.observe(this, Observer { info -> openInfoEvent.value = info })
            }
    }

    /**
     * Only has an effect while the state is Error or Idle.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    /**
     * An unknown type throws while switchMap builds the source, so the error goes to handleError
     * rather than to onErrorReturn.
     */
    fun getInitialProducts(): Single<PagedListContainerResponse<ProductResponse>> {
        return when (type) {
            TYPE_EXTRA_VITAMINS -> productInteractor.getExtraVitamins(INITIAL_PAGE, LIMIT_ITEMS_COUNT, null, emptyMap())
            TYPE_DISCOUNTS -> productInteractor.getDiscounts(INITIAL_PAGE, LIMIT_ITEMS_COUNT, null, emptyMap())
            // Analogs use a page size of 7 instead of LIMIT_ITEMS_COUNT and pass the product's
            // analogs and id, which may be null.
            TYPE_ANALOGS -> productInteractor.getAnalogs(productFull?.analogs,
                productFull?.id,
                INITIAL_PAGE, 7)
            else -> error("Unknown type for products row")
        }
    }

    fun emitOpenAllProducts() {
        openAllProducts.emit()
    }

    companion object {
        const val TYPE_EXTRA_VITAMINS = "type_extra_vitamins"
        const val TYPE_DISCOUNTS = "type_discounts"
        const val TYPE_ANALOGS = "type_analogs"

        /**
         * Page size for the extra vitamins and discounts requests.
         */
        const val LIMIT_ITEMS_COUNT = 30

        /**
         * Every fetch asks for this page, so Idle always records page 0.
         */
        const val INITIAL_PAGE = 0
    }
}
