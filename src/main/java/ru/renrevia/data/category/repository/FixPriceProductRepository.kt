/*
 * Implements IFixPriceProductRepository by delegating to FixPriceProductDataSource; fetchProducts
 * calls getFixPriceProductList, whose return type follows the data source call.
 */
package ru.renrevia.data.category.repository

import ru.renrevia.data.category.api.FixPriceProductDataSource
import ru.renrevia.domain.category.IFixPriceProductRepository

class FixPriceProductRepository(
    private val dataSource: FixPriceProductDataSource
) : IFixPriceProductRepository {
    suspend fun getFixPriceProductList() = dataSource.getFixPriceProductList()

    override suspend fun fetchProducts() {
        getFixPriceProductList()
    }
}
