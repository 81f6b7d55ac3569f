/*
 * Serves the catalogue repository by forwarding each call straight to the API client's
 * catalogClient, adding no mapping, caching or error handling to the returned Singles.
 */
package ru.renrevia.screen.categorylist.data.repository

import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.CatalogInfoResponse
import ru.renrevia.base.commonapi.response.RootCategoryAdditionalResponse
import ru.renrevia.screen.categorylist.domain.CategoryListRepository

class CategoryListRepositoryImpl(
    private val api: RenreviaRuApiClient
) : CategoryListRepository {

    override fun getCatalogAllItems(): Single<CatalogInfoResponse> =
        api.catalogClient.getCatalogAllItems()

    override fun getCategoryAdditional(url: String): Single<RootCategoryAdditionalResponse> =
        api.catalogClient.getCatalogRootCategoryAdditional(url)
}
