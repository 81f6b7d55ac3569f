/*
 * Loads the products of a mini shop by forwarding path, page, city, sort and filters to the data
 * source, returning its possibly null model.
 */
package ru.renrevia.data.category.repository

import ru.renrevia.data.category.api.MiniShopDataSource
import ru.renrevia.domain.category.MiniShopModel
import ru.renrevia.domain.core.filters.FilterType

class MiniShopRepository(private val miniShopDataSource: MiniShopDataSource){

    suspend fun getMiniShopProducts(
        urlPath: String?, page: Int?, cityId: String? = null,sort:String?,filters: List<FilterType>?
    ): MiniShopModel? {
        // Filters pass through as given, so null may reach the data source.
        return miniShopDataSource.getMiniShopProducts(urlPath, page, cityId,sort, filters)

    }

}
