/*
 * Coordinates article loading for the screens. List and goods calls go straight to
 * ArticlesRepository, while loadArticlesDetail joins action info from ActionRepository with one
 * page of goods into an ArticlesDetail.
 */
package ru.renrevia.articles.domain

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.renrevia.articles.domain.model.ArticlesDetail
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.action.domain.model.ActionInfo
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.sales.domain.model.Article

class ArticlesInteractor(
    private val actionRepository: ActionRepository,
    private val articlesRepository: ArticlesRepository
) {

    fun loadArticles(page: Int): Single<List<Article>> =
        articlesRepository.getArticleList(page)

    fun loadActionGoods(page: Int, actionId: String): Single<List<ProductSlim>> {
        return articlesRepository.getArticleGoods(page, actionId)
    }

    /**
     * Загружает информацию об акции и её товары. Если actionId не задан,
     * товары запрашиваются по id из загруженной информации об акции.
     */
    fun loadArticlesDetail(
        page: Int,
        actionId: String?,
        actionUrl: String
    ): Single<ArticlesDetail> {
        // With no actionId, the goods request needs the id from the loaded info, so the two calls
        // run in sequence. With an actionId, zip subscribes to both at once and fails if either
        // one fails.
        return if (actionId.isNullOrEmpty()) {
            actionRepository.getActionInfo(actionUrl).flatMap { info ->
                articlesRepository.getArticleGoods(page, info.id).map { goods ->
                    ArticlesDetail(info, goods)
                }
            }
        } else {
            Single.zip(
                actionRepository.getActionInfo(actionUrl),
                articlesRepository.getArticleGoods(page, actionId),
                BiFunction<ActionInfo, List<ProductSlim>, ArticlesDetail>
                { info, goods -> ArticlesDetail(info, goods) }
            )
        }
    }

    companion object {

        /**
         * An HTML head element whose base tag makes relative URLs in a document resolve against
         * the API host.
         */
        const val HEAD_BASE = "<head><base href=\"https://api.shop.example/\"></head>"
    }
}
