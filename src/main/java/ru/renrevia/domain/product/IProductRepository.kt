/*
 * Defines the product data contract as eight suspend loaders plus two non-suspending setter and
 * getter pairs for group info and product info. Every loader returns Any?, so callers must cast or
 * type-check each result themselves. The getters return nullable types, so callers must handle the
 * case where no value is available.
 */
package ru.renrevia.domain.product

import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.domain.product.productcard.ProductInfoModel

interface IProductRepository {

    /**
     * Product ids are strings here and in most loaders, but loadPriceAndRest and
     * loadGoodSetDetails take Int ids alongside a client id.
     */
    suspend fun loadProductCard(
        productId: String
    ): Any?

    suspend fun loadGoodSets(
        productId: String,
        page: Int,
        count: Int
    ): Any?

    suspend fun loadGroupInfo(
        productId: String
    ): Any?

    suspend fun loadProductDetails(
        productId: String
    ): Any?

    suspend fun loadPriceAndRest(
        productId: Int,
        clientId: Int,
    ): Any?

    suspend fun loadSimilarProducts(
        productId: String,
        page: Int,
        count: Int,
    ): Any?

    suspend fun loadGoodSetDetails(
        productId: Int,
        clientId: Int,
        fastRoute: String? = null,
        uid: String? = null
    ): Any?

    suspend fun loadProducts(
        categoryId: Int,
        page: Int,
        query: String? = null,
        inStockOnly: Boolean = false,
        withDiscount: Boolean = false,
        sortByPrice: Boolean = false,
        fromCache: Boolean = false,
        brand: String? = null
    ): Any?

    fun setGroupInfo(groupInfo: GroupInfoResult)

    fun getGroupInfo(): GroupInfoResult?

    fun setProductInfo(groupInfo: ProductInfoModel)

    fun getProductInfo(): ProductInfoModel?

}
