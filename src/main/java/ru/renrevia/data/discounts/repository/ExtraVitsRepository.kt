/*
 * Passes a paged ExtraVits goods request straight to its data source and returns the product list
 * unchanged.
 */
package ru.renrevia.data.discounts.repository

import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.data.discounts.api.ExtraVitsDataSource

class ExtraVitsRepository(private val extraVitsDataSource: ExtraVitsDataSource) {
    /**
     * withExtraVits defaults to true when omitted.
     */
    suspend fun getExtraVitsGoodsList(page: Int?, pageSize: Int?, withExtraVits: Boolean = true): List<ProductResponse>{
        return extraVitsDataSource.getExtraVitsGoods(page, pageSize, withExtraVits)
    }

}
