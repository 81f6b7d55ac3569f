/*
 * Declares the suspend calls that load a product group, one product's details, and paged lists of
 * buy-together and analog products, each wrapped in a ResultOf.
 */
package ru.renrevia.data.product.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.ktor.ResultOf

interface ProductApi {

    suspend fun loadProductGroup(itemGroupId: String): ResultOf<GroupInfoResult>

    suspend fun loadProductInfo(
        productId: String?,
        type: String?,
        typeKey: String?,
    ): ResultOf<GoodVendorModel>

    /**
     * Buy-together and analog lookups share the same paged response type and are paged by page and
     * pageSize.
     */
    suspend fun getBuyTogetherProducts(
        sourceUids: String?,
        page: Int,
        pageSize: Int,
    ): ResultOf<PagedListContainerResponse>

    suspend fun getProductAnalogs(
        id: String?,
        page: Int,
        pageSize: Int,
    ): ResultOf<PagedListContainerResponse>
}
