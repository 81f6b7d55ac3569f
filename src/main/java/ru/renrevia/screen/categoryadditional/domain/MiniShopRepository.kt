/*
 * Declares fetching one page of mini-shop results by URL path, page, sort order and filter flags.
 */
package ru.renrevia.screen.categoryadditional.domain

import io.reactivex.Single

import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.categoryadditional.domain.model.MiniShopSearchResult

interface MiniShopRepository {
    fun getMiniShop(urlPath: String, page: Int, sort: SortType, filter: Map<String, Boolean>): Single<MiniShopSearchResult>
}
