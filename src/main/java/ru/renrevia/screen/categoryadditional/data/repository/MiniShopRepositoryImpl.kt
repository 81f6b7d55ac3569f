/*
 * Fetches one page of a mini-shop search for a URL path through the shared API client and converts
 * the response into the domain result.
 */
package ru.renrevia.screen.categoryadditional.data.repository

import io.reactivex.Single

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.categoryadditional.data.converter.toDomain
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categoryadditional.domain.model.MiniShopSearchResult

class MiniShopRepositoryImpl(
        private val apiClient: RenreviaRuApiClient
) : MiniShopRepository {
    /**
     * Filter flags are read by three fixed keys. A missing key passes null and any other key is
     * ignored, so mapOf("with_price" to true) sends withPrice as true and the other two flags as
     * null.
     */
    override fun getMiniShop(urlPath: String, page: Int, sort: SortType, filter: Map<String, Boolean>): Single<MiniShopSearchResult> {
        return apiClient.miniShopClient.getMiniShop(
                urlPath,
                page = page,
                sort = sort.typeName,
                withPrice = filter.get("with_price"),
                withProfit = filter.get("with_profit"),
                withPromoVits = filter.get("with_promo_vits"),
        ).map {
            it.toDomain()
        }
    }


}
