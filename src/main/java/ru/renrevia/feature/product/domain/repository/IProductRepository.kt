/*
 * Declares the product data contract. It has save and get-and-remove pairs for handing product and
 * group info between callers, and suspend loaders for product details, groups, listings, discounts
 * and earlier purchases. Each loader reports its outcome through Result, and the paged listings
 * share PagedListContainerResponse.
 */
package ru.renrevia.feature.product.domain.repository

import ru.renrevia.feature.core.data.model.PrDiscountResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.domain.model.ProductInfoModel

interface IProductRepository {
    /**
     * Each save has a matching getAndRemove getter, and the getter's nullable return covers the
     * case where nothing was saved.
     */
    fun saveInCacheProductInfoModel(productInfo: ProductInfoModel)
    fun getAndRemoveCachedProductInfoModel(): ProductInfoModel?
    fun saveInCacheGroupInfoResult(groupInfo: GroupInfoResult)
    fun getAndRemoveCachedroupInfoResult(): GroupInfoResult?

    suspend fun loadProductInfo(productId: String, priceAndRestType: PriceAndRestType, regionKladrId: String): Result<Any>

    /**
     * Returns Result<Any>, as loadProductInfo does, so callers must check the runtime type of the
     * success value themselves.
     */
    suspend fun loadProductGroup(offerId: String): Result<Any>
    /**
     * page and pageSize select the slice, and the four with* flags match those of
     * getSearchItemsProduct.
     */
    suspend fun getVendorGoodsList(
        vendor: String,
        tags: String,
        page: Int,
        pageSize: Int,
        sortName: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean
    ): Result<PagedListContainerResponse>

    /**
     * uids is a single String, so the caller must join several identifiers before the call.
     */
    suspend fun getPrDiscount(uids: String): Result<PrDiscountResponse>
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
    /** A page of the search listing without sort, flags or filter (onlyWithVitamins is not sent). */
    suspend fun getProducts(page: Int, count: Int, onlyWithVitamins: Boolean): Result<PagedListContainerResponse> =
        getSearchItemsProduct(page, count, "", false, false, false, false, "")
    suspend fun getBuyTogetherProducts(uids: String, page: Int, pageSize: Int): Result<PagedListContainerResponse>
    suspend fun getProductAnalogs(offerId: String, page: Int, pageSize: Int): Result<PagedListContainerResponse>
    /**
     * Unlike the other listings, this one takes no paging or filter parameters.
     */
    suspend fun getGoodsForTitle(): Result<PagedListContainerResponse>
    suspend fun getUserBoughtBefore(page: Int, pageSize: Int): Result<PagedListContainerResponse>

}
