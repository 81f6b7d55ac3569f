/*
 * Drives an article list through a state machine held in a BehaviorSubject. One chain maps each
 * distinct state to a Single that produces the next state and pushes it back into the subject:
 * Loading loads page 0, Idle waits for a refresh or load-more signal, Refreshing and LoadMore
 * reload or append, and Error waits for a refresh. A second chain debounces the states and posts
 * flags and the item list to LiveData on the main thread. When a list is set through
 * setupArticles, the states are built from that list instead of calling the interactor.
 */
package ru.renrevia.articles.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit
import ru.renrevia.articles.domain.ArticlesInteractor
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.putValue

class AllArticlesRootViewModel(
    private val articlesInteractor: ArticlesInteractor
) : BaseViewModel() {

    /**
     * When this list is non-empty, the transitions build items from it instead of loading pages.
     */
    var articles: ArrayList<Article>? = null

    /**
     * Starts as Loading, so the initial load begins as soon as init subscribes.
     */
    private val state: BehaviorSubject<ArticleListState> = BehaviorSubject.createDefault(ArticleListState.Loading)

    /**
     * Read only while the state is Idle (both subjects) or Error (refresh only). PublishSubject
     * does not replay, so signals sent in other states are lost.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val loadMoreSubject = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<ArticleItemViewModel>>()

    /**
     * Compares items by identity, so items with equal values are still tracked apart. The state
     * chain adds to it and the main thread reads it.
     */
    private val observedItems: MutableSet<ArticleItemViewModel> =
        Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<ArticleItemViewModel, Boolean>()))

    val isContent = MutableLiveData<Boolean>().putValue(false)
    val isRefreshing = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(true)

    val openAllArticles = SingleLiveEvent<Unit>()
    val openArticle = SingleLiveEvent<Article>()
    val backEvent = SingleLiveEvent<Unit>()

    init {
        // switchMap disposes the pending Single when a new state arrives, so only the latest
        // state's transition can emit. Each result feeds back into state and starts the next
        // transition.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState ->
                when (oldState) {
                    ArticleListState.Loading -> loadInitial()
                    ArticleListState.Error -> subscribeErrorState()
                    is ArticleListState.Content.Idle -> subscribeIdle(oldState)
                    is ArticleListState.Content.Refreshing -> subscribeRefreshing(oldState)
                    is ArticleListState.Content.LoadMore -> subscribeLoadMore(oldState)
                }.toObservable()
            }
            .subscribe(
                {
                    state.onNext(it)
                },
                ::handleError
            )

        // Only the last state in each 200 ms window reaches the UI, so a brief Refreshing may
        // never be shown.
        disposable +=
            state
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isContent.postValue(it is ArticleListState.Content)
                        isError.postValue(it is ArticleListState.Error)

                        isRefreshing.postValue(it is ArticleListState.Content.Refreshing)
                        isProgress.postValue(it is ArticleListState.Loading)

                        // Items are posted only for Idle, so the previous list stays visible
                        // during Refreshing and LoadMore.
                        if (it is ArticleListState.Content.Idle) {
                            items.postValue(it.items)
                            releaseReplacedItems(it)
                        }
                    },
                    ::handleError
                )
    }

    /**
     * A failed reload is reported and restores the old items and page as Idle rather than moving
     * to Error.
     */
    private fun subscribeRefreshing(oldState: ArticleListState.Content.Refreshing): Single<ArticleListState> {
        return if (articles.isNullOrEmpty()) {
            articlesInteractor
                .loadArticles(0)
                .applySingleSchedulers()
                .map<ArticleListState> {
                    ArticleListState.Content.Idle(it.map { article -> createItem(article) }, INIT_PAGE)
                }
                .onErrorReturn {
                    handleError(it)
                    ArticleListState.Content.Idle(oldState.items, oldState.page)
                }
                .observeOn(Schedulers.computation())
        } else {
            Single.just<ArticleListState>(
                ArticleListState.Content.Idle(articles!!.map { article -> createItem(article) }, 0)
            )
        }
    }

    /**
     * For example, at page 2 with 40 items, a success gives Idle with the 40 items plus the new
     * ones at page 3. A failure returns Idle with the 40 items at page 2.
     */
    private fun subscribeLoadMore(oldState: ArticleListState.Content.LoadMore): Single<ArticleListState> {
        return if (articles.isNullOrEmpty()) {
            articlesInteractor
                .loadArticles(oldState.page + 1)
                .applySingleSchedulers()
                .map<ArticleListState> {
                    val list = mutableListOf<ArticleItemViewModel>().apply {
                        addAll(oldState.items)
                        addAll(it.map { article -> createItem(article) })
                    }
                    ArticleListState.Content.Idle(list, oldState.page + 1)
                }
                .onErrorReturn {
                    handleError(it)
                    ArticleListState.Content.Idle(oldState.items, oldState.page)
                }
                .observeOn(Schedulers.computation())
        } else {
            var idle: ArticleListState? = null

            if (oldState.items.isNullOrEmpty()) {
                articles?.let {
                    idle = ArticleListState.Content.Idle(it.map { article -> createItem(article) }, 0)
                }
            } else {
                idle = ArticleListState.Content.Idle(oldState.items, oldState.page)
            }

            Single.just<ArticleListState>(idle!!)
        }
    }

    /**
     * firstOrError ends after one signal, so each new Idle state has to subscribe again, which the
     * switchMap does.
     */
    private fun subscribeIdle(oldState: ArticleListState.Content.Idle): Single<ArticleListState> {
        return Observable.merge<ArticleListState>(
            refreshSubject.map { ArticleListState.Content.Refreshing(oldState.items, oldState.page) },
            loadMoreSubject.map { ArticleListState.Content.LoadMore(oldState.items, oldState.page) }
        ).firstOrError()
    }

    /**
     * The only way out of Error is a refresh, which restarts the full initial load.
     */
    private fun subscribeErrorState(): Single<ArticleListState> {
        return refreshSubject
            .map<ArticleListState> { ArticleListState.Loading }
            .firstOrError()
    }

    /**
     * Unlike refresh and load-more failures, a failed initial load ends in Error.
     */
    private fun loadInitial(): Single<ArticleListState> {
        return if (articles.isNullOrEmpty()) {
            articlesInteractor
                .loadArticles(0)
                .observeOn(AndroidSchedulers.mainThread())
                .map<ArticleListState> {
                    ArticleListState.Content.Idle(it.map { article -> createItem(article) }, INIT_PAGE)
                }
                .onErrorReturn {
                    handleError(it)
                    ArticleListState.Error
                }
                .observeOn(Schedulers.computation())
        } else {
            Single.just<ArticleListState>(
                ArticleListState.Content.Idle(articles!!.map { article -> createItem(article) }, INIT_PAGE)
            )
        }
    }

    /**
     * The snapshot is taken under the lock because iterating a synchronized set requires it. If
     * state has already moved past this Idle, the method returns without releasing anything.
     * Otherwise every tracked item that is absent from the shown list by identity loses its click
     * observer and is no longer tracked.
     */
    private fun releaseReplacedItems(shown: ArticleListState.Content.Idle) {
        val created = synchronized(observedItems) { observedItems.toList() }
        if (state.value !== shown) return
        val kept = Collections.newSetFromMap(IdentityHashMap<ArticleItemViewModel, Boolean>())
        kept.addAll(shown.items)
        created.filterNot { it in kept }.forEach {
            it.open.removeObservers(this)
            observedItems.remove(it)
        }
    }

    /**
     * Null values on open are ignored. A non-null value logs the click and posts the item's
     * article through openArticle.
     */
    private fun createItem(article: Article): ArticleItemViewModel {
        return ArticleItemViewModel(article.title, article.image.url).apply {
            // This ViewModel is the lifecycle owner; the click observer is removed once the item
            // is replaced in a shown list.
            observedItems.add(this)
            open.observe(this@AllArticlesRootViewModel, Observer {
                if (it != null) {
                    Analytics.logEvent(Event.ARTICLES_LIST_CLICK)
                    openArticle.postValue(article)
                }
            })
        }
    }

    /**
     * Sets isRefreshing at once. The debounced chain later overwrites it with the value for the
     * actual state.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
        isRefreshing.value = true
    }

    fun openAllArticles() {
        openAllArticles.call()
    }

    fun backClick() {
        backEvent.call()
    }

    fun loadMore() = loadMoreSubject.onNext(Unit)

    /**
     * Pushing Idle at page 0 cancels any pending transition through switchMap.
     */
    fun setupArticles(list: ArrayList<Article>) {
        this.articles = list
        state.onNext(ArticleListState.Content.Idle(list.map { createItem(it) }, 0))
    }

    companion object {
        const val PAGE_INCREMENT = 1
        const val INIT_PAGE = 0
    }
}
