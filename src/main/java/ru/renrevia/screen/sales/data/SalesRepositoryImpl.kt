package ru.renrevia.screen.sales.data

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.screen.sales.data.converter.toDomain
import ru.renrevia.screen.sales.data.model.ArticleListRequest
import ru.renrevia.screen.sales.data.model.CollectionsListSubRequest
import ru.renrevia.screen.sales.domain.SalesRepository
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.Collection

class SalesRepositoryImpl(
    private val commonRepositoryHelper: CommonRepositoryHelper
) : SalesRepository {
    override fun getArticle(id: Int): Single<Resolution<Article>> = TODO("not implemented")
    override fun getArticles(screen: String): Single<Resolution<List<Article>>> {
        // Always asks for a limit of 10 from offset 0, so only the first ten articles are
        // requested.
        return commonRepositoryHelper.commonRequest(ArticleListRequest(screen, 10, 0)) {
            it.map { it.toDomain() }
        }
    }

    override fun getCollections(screen: String): Single<Resolution<List<Collection>>> {
        return commonRepositoryHelper.commonRequest(CollectionsListSubRequest(screen)){
            it.map { it.toDomain() }
        }
    }

}
