package ru.renrevia.feature.product.domain.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.domain.model.ProductInfoModel

interface IProductRepository {
    fun saveInCacheProductInfoModel(productInfo: ProductInfoModel)
    /**
     * The return type is nullable, so callers must handle the case where no model is cached.
     */
    fun getAndRemoveCachedProductInfoModel(): ProductInfoModel?
    fun saveInCacheGroupInfoResult(groupInfo: GroupInfoResult)
    fun getAndRemoveCachedroupInfoResult(): GroupInfoResult?

    suspend fun loadProductInfo(productId: String, priceAndRestType: PriceAndRestType, regionKladrId: String): Result<Any>

    suspend fun loadProductGroup(offerId: String): Result<Any>
    suspend fun getVendorGoodsList(
        offerId: String,
        query: String,
        page: Int,
        pageSize: Int,
        regionKladrId: String,
        withResidues: Boolean,
        withDiscount: Boolean,
        withRecipe: Boolean,
        withUnavailable: Boolean
    ): Result<Any>

    suspend fun getPrDiscount(uids: String): Result<Any>
    /**
     * /Search/AllItems: every flag is sent; withCutPrice asks for discounted goods only.
     */
    suspend fun getSearchItemsProduct(
        page: Int,
        pageSize: Int,
        sort: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
        filter: String
    ): Result<PagedListContainerResponse>
    /**
     * uids is passed as a single String, not as a list.
     */
    suspend fun getBuyTogetherProducts(uids: String, page: Int, pageSize: Int): Result<Any>
    suspend fun getProductAnalogs(offerId: String, page: Int, pageSize: Int): Result<Any>
    suspend fun getGoodsForTitle(): Result<PagedListContainerResponse>
    suspend fun getUserBoughtBefore(page: Int, pageSize: Int): Result<Any>

}
