/*
 * Keeps a list of article item view models in step with the first page of articles, loaded once on
 * creation and again on each refresh request. Each refresh request runs one page-0 load, and each
 * load's result or error sets the progress, refresh and error flags together. Item clicks are
 * passed on through actionClick, and the "show all" request goes out through openAllArticles.
 */
package ru.renrevia.screen.action.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import ru.renrevia.articles.domain.ArticlesInteractor
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.utils.extensions.applySingleSchedulers

class ArticleListViewModel(
    private val articlesInteractor: ArticlesInteractor
) : BaseViewModel() {
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create()
    val openAllArticles = SingleLiveEvent<Unit>()
    val items = MutableLiveData<List<ActionItemViewModel>>()
    val actionClick = SingleLiveEvent<Article>()
    val isProgress = MutableLiveData(true)
    val isRefreshing = MutableLiveData<Boolean>()

    private companion object {
        const val INIT_PAGE = 0
    }

    /**
     * startWith runs the first load at construction, and each refresh() adds one more load.
     */
    init {
        disposable += refreshSubject.startWith(Unit)
            .flatMapMaybe {
                articlesInteractor.loadArticles(INIT_PAGE).applySingleSchedulers()
                    .doOnError(::proceedError)
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribe({ articles ->
                isRefreshing.value = false
                isProgress.value = false
                isError.value = false
                items.value = articles.map { article ->
                    createVm(article)
                }
            }, ::proceedError)
    }

    /**
     * Clears the list and turns off both progress flags, so an error never leaves a spinner or
     * stale items on screen.
     */
    private fun proceedError(error: Throwable) {
        isRefreshing.value = false
        isProgress.value = false
        isError.value = true
        items.value = listOf()
        handleError(error)
    }

    private fun createVm(article: Article) = ActionItemViewModel(
        article.title,
        article.image.url
    ).apply {
        // The click is observed with this view model as its lifecycle owner, so each item's clicks
        // are tied to this view model's lifecycle.
        click.observe(this@ArticleListViewModel) {
            actionClick.value = article
        }
    }

    /**
     * Sets the refreshing flag after the load request, and the load's result or error clears it.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
        isRefreshing.value = true
    }

    fun openAllActions() {
        openAllArticles.value = Unit
    }
}
