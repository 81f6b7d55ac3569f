package ru.renrevia.screen.categorylist.domain

import io.reactivex.Single
import ru.renrevia.base.commonapi.response.CatalogInfoResponse
import ru.renrevia.base.commonapi.response.RootCategoryAdditionalResponse

/**
 * The catalogue: its whole category tree and a root category's additional page.
 */
interface CategoryListRepository {

    fun getCatalogAllItems(): Single<CatalogInfoResponse>

    fun getCategoryAdditional(url: String): Single<RootCategoryAdditionalResponse>
}
