/*
 * Drives an article detail screen through a small state machine held in the state subject. The
 * first init pipeline switches on each distinct state and runs one step: the initial load, waiting
 * in an idle or error state, or fetching the next page. The step's result is fed back into the
 * same subject. A second pipeline debounces the states and turns content states into LiveData and
 * child item view models for the UI. Public click and scroll methods only push signals into the
 * refresh and load-more subjects or post one-shot events, so the state machine decides what
 * happens next.
 */
package ru.renrevia.articles.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

import ru.renrevia.articles.domain.ArticlesInteractor
import ru.renrevia.articles.domain.model.ArticlesDetail
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.rx
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.action.domain.model.ActionInfo
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.addTo
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

/**
 * articleId may be null or empty at construction; loadInitial then fills it from the first
 * response.
 */
class ArticleRootViewModel(
    private var articleId: String?,
    private val articleUrl: String,
    private val articlesInteractor: ArticlesInteractor,
    private val cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor
) : BaseViewModel() {

    /**
     * Set on every bind, so share() has nothing to send until content has been shown at least
     * once.
     */
    private var article: ActionInfo? = null

    // The last idle content, used as the base when the next page is fetched.
    private var lastContent: ActionInfoResolution.Content? = null

    /**
     * Signals with no payload; subscribeIdle and subscribeErrorState take only the first one
     * before their step completes.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val loadMore = PublishSubject.create<Unit>()
    /**
     * Starts at LoadInitial, so subscribing in init starts the first network load at once.
     */
    private val state = BehaviorSubject.createDefault<ActionInfoResolution>(ActionInfoResolution.LoadInitial)

    /**
     * Set by both loadInitial's hooks and the binding pipeline, which posts true only while the
     * state is LoadInitial.
     */
    val isProgress = MutableLiveData<Boolean>()
    val viewModels = MutableLiveData<List<BaseViewModel>>()
    val resolution = MutableLiveData<ActionInfoResolution.Content>()
    val image = MutableLiveData<String>()
    /**
     * Turned on by share(); the observer that handles shareEvent presumably turns it off, since
     * nothing here resets it.
     */
    val showShareProgress = MutableLiveData<Boolean>().apply { value = false }
    /**
     * True for the product, single-product, brand and set content kinds and false otherwise; see
     * bindSuccess.
     */
    val showButton = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Carries a product id from nextClick to the add-to-cart pipeline in init.
     */
    private val addSetToCart = SingleLiveEvent<String>()

    val backEvent = SingleLiveEvent<Unit>()
    val shareEvent = SingleLiveEvent<ActionInfo>()
    val openProductEvent = SingleLiveEvent<ProductSlim>()

    val openBrandPageEvent = SingleLiveEvent<Brand>()
    val openBrandProductsEvent = SingleLiveEvent<Brand>()
    val openCartEvent = SingleLiveEvent<Unit>()

    val showAlertMessage = SingleLiveEvent<String>()

    val openUrlEvent = SingleLiveEvent<String>()


    /**
     * Each state maps to a Single that yields the next state. switchMap drops a pending step when
     * a newer state arrives, and distinctUntilChanged stops an equal state from restarting its
     * step.
     */
    init {
        state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState ->
            when (oldState) {
                // Idle content states are remembered in lastContent, because LoadMore holds only
                // actionInfo and page, while the next page must be appended to the full product
                // list.
                ActionInfoResolution.LoadInitial -> loadInitial()
                is ActionInfoResolution.Error -> subscribeErrorState()
                is ActionInfoResolution.Content -> when (oldState) {
                    is ActionInfoResolution.Content.Products,
                    is ActionInfoResolution.Content.SingleProducts,
                    is ActionInfoResolution.Content.Text,
                    is ActionInfoResolution.Content.Brand,
                    is ActionInfoResolution.Content.Set -> { lastContent = oldState; subscribeIdle(oldState) }

                    is ActionInfoResolution.Content.LoadMore -> subscribeLoadMore(lastContent ?: oldState)
                }
            }.toObservable()
        }
            .subscribe(
                { state.onNext(it) },
                ::handleError
            )
            .let { disposable += it }

        // The 200 ms debounce means states that replace each other quickly, such as LoadMore
        // followed by the appended content, reach the UI only as the last one.
        state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resolution ->
                    isError.postValue(resolution is ActionInfoResolution.Error)
                    // Only content states produce data for bindSuccess; LoadInitial and Error only
                    // toggle the progress and error flags.
                    isProgress.postValue(resolution is ActionInfoResolution.LoadInitial)
                    resolution.getResolutionDataContent()?.let { bindSuccess(it) }
                },
                ::handleError
            )
            .let { disposable += it }

        // A failed cart change is reported and then turned into an empty Maybe, so the pipeline
        // survives and the cart opens only after a change that succeeded.
        addSetToCart
            .rx(this)
            .flatMapMaybe { changeQuantity(it).toMaybe().doOnError(::handleError).onErrorComplete() }
            .subscribe(
                { openCartEvent.call() },
                ::handleError
            )
            .let { disposable += it }
    }

    /**
     * Requests page 0. Errors become the Error state instead of ending the state pipeline, and
     * that state waits for refresh().
     */
    private fun loadInitial(): Single<ActionInfoResolution> = articlesInteractor
        .loadArticlesDetail(0, articleId, articleUrl)
        .applySingleSchedulers()
        .map<ActionInfoResolution> { articlesDetail ->
            if (articleId.isNullOrEmpty()) {
                // Keeps the resolved id so that a later reload after an error requests the same
                // article.
                articleId = articlesDetail.actionInfo.id
            }
            // With any products present, the content kind depends on how many there are; with
            // none, the article is shown as plain text.
            if (articlesDetail.products.isNotEmpty()) {
                getActionInfoResolutionForProducts(articlesDetail)
            } else {
                ActionInfoResolution.Content.Text(articlesDetail.actionInfo)
            }
        }
        .doOnSubscribe { isProgress.postValue(true) }
        .doAfterTerminate { isProgress.postValue(false) }
        .onErrorReturn { error ->
            proceedError(error)
            ActionInfoResolution.Error
        }

    /**
     * Chooses the layout by product count: 1 product gives SingleProducts holding
     * products.first(), while 0 or 3 products give Products with the whole list.
     */
    private fun getActionInfoResolutionForProducts(articlesDetail: ArticlesDetail): ActionInfoResolution.Content {
        val products = articlesDetail.products
        return if(products.size == SINGLE_PRODUCTS_COUNT) {
            ActionInfoResolution.Content.SingleProducts(articlesDetail.actionInfo, products.first())
        } else {
            ActionInfoResolution.Content.Products(articlesDetail.actionInfo, products)
        }
    }

    /**
     * Adds one unit of the product as a single cart line.
     */
    private fun changeQuantity(productId: String) = cartInteractor
        .changeQuantity(listOf(CartItem(productId, 1)))
        .applySingleSchedulers()

    /**
     * Only Products and Set are paged. For example, a Products state with page 2 and 20 items that
     * gets 10 more items becomes page 3 with 30 items. On failure the old content comes back
     * unchanged, so the screen returns to idle and can retry.
     */
    private fun subscribeLoadMore(oldState: ActionInfoResolution.Content): Single<ActionInfoResolution> =
        when (oldState) {
            is ActionInfoResolution.Content.Products -> articlesInteractor.loadActionGoods(oldState.page + 1, oldState.actionInfo.id)
                .applySingleSchedulers()
                .map<ActionInfoResolution> {
                    ActionInfoResolution.Content.Products(
                        actionInfo = oldState.actionInfo,
                        products = oldState.products + it,
                        page = oldState.page + 1
                    )
                }
                .onErrorReturn {
                    proceedError(it)
                    oldState
                }

            is ActionInfoResolution.Content.Set -> articlesInteractor
                .loadActionGoods(oldState.page + 1, oldState.actionInfo.id)
                .applySingleSchedulers()
                .map<ActionInfoResolution> {
                    ActionInfoResolution.Content.Set(
                        actionInfo = oldState.actionInfo,
                        products = oldState.products + it,
                        page = oldState.page + 1
                    )
                }
                .onErrorReturn {
                    proceedError(it)
                    oldState
                }
            else -> Single.just(oldState)
        }

    /**
     * A 404 posts a fixed alert text to the user; any other error goes to the base handler.
     */
    private fun proceedError(it: Throwable) {
        if (it is HttpException && it.code() == 404) {
            showAlertMessage.postValue("Акция недоступна или срок действия акции истек")
        } else {
            handleError(it)
        }
    }

    // Waits for the first refresh (reset to page 0) or load-more request
    private fun subscribeIdle(oldState: ActionInfoResolution): Single<ActionInfoResolution> = Observable
        .merge<ActionInfoResolution>(
            refresh.map {
                // A refresh keeps the current data and resets page to 0, producing a new state of
                // the same kind.
                when(oldState) {
                    is ActionInfoResolution.Content.SingleProducts -> ActionInfoResolution.Content.SingleProducts(oldState.actionInfo, oldState.product, 0)
                    is ActionInfoResolution.Content.Brand -> ActionInfoResolution.Content.Brand(oldState.actionInfo, oldState.brand, 0)
                    is ActionInfoResolution.Content.Products -> ActionInfoResolution.Content.Products(oldState.actionInfo, oldState.products, 0)
                    is ActionInfoResolution.Content.Set -> ActionInfoResolution.Content.Set(oldState.actionInfo, oldState.products, 0)
                    is ActionInfoResolution.Content.Text -> ActionInfoResolution.Content.Text(oldState.actionInfo, 0)
                    else -> null
                }
            },
            loadMore.map {
                // Load-more starts paging from the current page of the shown content.
                oldState.getResolutionDataContent()?.let {
                    ActionInfoResolution.Content.LoadMore(
                        it.actionInfo,
                        it.page
                    )
                }
            }
        )
        .firstOrError()

    /**
     * After an error, only a refresh leads to LoadInitial and a new network load.
     */
    private fun subscribeErrorState(): Single<ActionInfoResolution> =
        refresh.map<ActionInfoResolution> { ActionInfoResolution.LoadInitial }.firstOrError()

    /**
     * Builds a new list of child view models on every bind, starting with the title block and its
     * link-click forwarding, then adds rows for the content kind.
     */
    private fun bindSuccess(content: ActionInfoResolution.Content) {
        article = content.actionInfo
        image.postValue(content.actionInfo.photoPath)

        val viewModels = mutableListOf<BaseViewModel>()

        // The body is passed through clean() before display; URL taps inside it are forwarded as
        // openUrlEvent.
        ArticleTitleViewModel(title =  content.actionInfo.name, content =  clean(content.actionInfo.body)).apply {
            openUrl.observe(this@ArticleRootViewModel, Observer {
                it?.let {
                    openUrlEvent.postValue(it)
                }
            })
        }.addTo(viewModels)

        when (content) {
            is ActionInfoResolution.Content.Products -> viewModels.addAll(
                content.products.map {
                    // Only the multi-product list keeps the cart control on each row;
                    // single-product and set rows hide it.
                    createProduct(it, true)
                }
            ).also {
                showButton.postValue(true)
            }

            is ActionInfoResolution.Content.SingleProducts -> viewModels.add(
                createProduct(content.product, false)
            ).also {
                showButton.postValue(true)
            }

            is ActionInfoResolution.Content.Brand ->  ArticleBrandViewModel(
                brand = content.brand
            ).apply {
                // Forwards the brand card's own products event to the screen-level event of the
                // same name.
                openBrandProductsEvent.observe(this@ArticleRootViewModel, Observer {
                    it?.let { this@ArticleRootViewModel.openBrandProductsEvent.postValue(it) }
                })
            }.let { viewModels.add(it) }.also {
                showButton.postValue(true)
            }

            is ActionInfoResolution.Content.Set -> viewModels.addAll(
                content.products.map {
                    createProduct(it, false)
                }
            ).also {
                showButton.postValue(true)
            }

            else -> showButton.postValue(false)
        }

        // The list is posted before resolution, so nextClick reads the content that matches the
        // shown rows.
        this.viewModels.postValue(viewModels)
        resolution.postValue(content)
    }

    /**
     * Wraps a product in a row view model and forwards its events to this view model's events.
     * Product opens and add-to-cart taps are also logged to analytics with the product id.
     */
    private fun createProduct(product: ProductSlim, enableCart: Boolean) = NewProductItemViewModel(
        product,
        productInteractor = productInteractor,
        cartInteractor = cartInteractor,
        hideCart = !enableCart
    ).apply {
        open.observe(this@ArticleRootViewModel, Observer {
            it?.let {
                Analytics.logEvent(Event.ACTION_DETAILS_PRODUCT_CLICK,
                    bundleOf("id" to product.id))
                openProductEvent.postValue(product)
            }
        })
        putToCartClick.observe(this@ArticleRootViewModel, Observer {
            it?.let {
                Analytics.logEvent(Event.ACTION_DETAILS_ADDTOCART_CLICK,
                    bundleOf("id" to product.id))
            }
        })
        // Info and error signals from the row are passed on unchanged.
        openEdrugInfo.observe(this@ArticleRootViewModel, Observer {
            this@ArticleRootViewModel.openEdrugInfo.call()
        })
        showError.observe(this@ArticleRootViewModel, Observer { error ->
            this@ArticleRootViewModel.showError.postValue(error)
        })
    }

    /**
     * Watches cart contents for at most one second and marks each shown product row whose product
     * has a cart line with quantity above 0. Rows are only ever set to in-cart here, never
     * cleared.
     */
    fun checkPutToCartInDetails() {
        cartInteractor
            .getCartItems()
            .distinctUntilChanged()
            .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
            .applyObservableSchedulers()
            .filter { it.isNotEmpty() }
            .subscribe(
                { cartLines ->
                    viewModels.value?.filterIsInstance<NewProductItemViewModel>()?.forEach { productItemViewModel ->
                        if (cartLines.firstOrNull { it.productId == productItemViewModel.product.id }?.quantity ?: 0 > 0) {
                            productItemViewModel.isInCart.postValue(true)
                        }
                    }
                },
                ::handleError
            )
            .let { disposable += it }
    }

    fun refresh() {
        refresh.onNext(Unit)
    }

    fun loadMore() {
        loadMore.onNext(Unit)
    }

    /**
     * Acts on the content kind bound last. Products opens the cart. Brand opens the brand page.
     * SingleProducts adds that product to the cart through addSetToCart, which opens the cart
     * after success. Set and all other cases do nothing.
     */
    fun nextClick() {
        val resolution = this.resolution.value
        when(resolution) {
            is ActionInfoResolution.Content.Products -> openCartEvent.call()
            is ActionInfoResolution.Content.Brand -> openBrandPageEvent.postValue(resolution.brand)
            is ActionInfoResolution.Content.Set -> {}
            is ActionInfoResolution.Content.SingleProducts -> addSetToCart.postValue(resolution.product.id)
            else -> {}
        }
        // The to-cart analytics event is logged for every case except Brand, including when
        // nothing is bound yet.
        if (resolution !is ActionInfoResolution.Content.Brand) {
            Analytics.logEvent(Event.ACTION_DETAILS_TOCART_CLICK)
        }
    }

    fun backClick() {
        backEvent.call()
    }

    /**
     * Does nothing until an article has been bound.
     */
    fun share() {
        article?.let {
            showShareProgress.postValue(true)
            shareEvent.postValue(it)
        }
    }

    // Strips product markup, HTML tags and the promo goods section, then collapses blank lines
    private fun clean(content: String): String = content
        .replace(Regex("\\[product.*\\)", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)), "")
        .replace(Regex("^(?:[\t ]*(?:\r?\n|\r|<br />))+", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)), "")
        .replace(Regex("<head>.*</head>", RegexOption.IGNORE_CASE), "")
        .replace(Regex("<[^>]+>", RegexOption.IGNORE_CASE),"")
        .replace(Regex("Товар.* акци.*:(?s)(.*)(?=Территория*)", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)),"")

        .let {
            // Each replace is repeated until no match is left, because one pass leaves new pairs.
            // For example, "\n\n\n" becomes "\n\n" after one pass and "\n" after the next.
            var next = it
            while (next.contains("\r\n \r\n")) {
                next = next.replace("\r\n \r\n", "\n")
            }
            next
        }
        .let {
            var next = it
            while (next.contains("\r\n\r\n")) {
                next = next.replace("\r\n\r\n", "\n")
            }
            next
        }
        .let {
            var next = it
            while (next.contains("\n\n")) {
                next = next.replace("\n\n", "\n")
            }
            next
        }
        .let {
            // Non-breaking space entities become plain spaces before lines are trimmed.
            var next = it
            while (next.contains("&nbsp;")) {
                next = next.replace("&nbsp;", " ")
            }
            next
        }
        .split("\n")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString("\n\n")

    private companion object {
        // Number of products at which the single-product layout is used.
        const val SINGLE_PRODUCTS_COUNT = 1
    }
}
