/*
 * Serves product data by forwarding each load to ProductDataSource and returning its Result
 * unchanged, with no retry or caching of those loads. It also holds two single-value hand-off
 * slots, one for a GroupInfoResult and one for a ProductInfoModel, each kept in a
 * MutableStateFlow. A caller stores a value with a save method, and a later caller takes it with
 * the matching get-and-remove method, which empties the slot. Loads never fill these slots, so a
 * value is only there if something saved it explicitly.
 */
package ru.renrevia.feature.product.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PrDiscountResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.product.data.datasource.ProductDataSource
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.domain.model.ProductInfoModel
import ru.renrevia.feature.product.domain.repository.IProductRepository

class ProductRepository(
    private val productDataSource: ProductDataSource,
) : IProductRepository {

    /**
     * Holds at most one GroupInfoResult; null means nothing was saved or it was already taken.
     */
    private val groupInfoResultCash = MutableStateFlow<GroupInfoResult?>(null)
    /**
     * Same one-value slot as above, but for the product card model.
     */
    private val productCardInfo = MutableStateFlow<ProductInfoModel?>(null)

    /**
     * Failures stay inside the returned Result, and the result is not written to the group slot.
     */
    override suspend fun loadProductGroup(id: String): Result<GroupInfoResult> =
        productDataSource.loadProductGroup(id)

    override suspend fun loadProductInfo(
        id: String,
        type: PriceAndRestType,
        typeKey: String
    ): Result<GoodVendorModel> =
        productDataSource.loadProductInfo(id, type, typeKey)

    override suspend fun getGoodsForTitle(): Result<PagedListContainerResponse> =
        productDataSource.getGoodsForTitle()

    /**
     * Arguments go to the data source in the same order, with filter and sort strings passed
     * through as given.
     */
    override suspend fun getSearchItemsProduct(
        page: Int,
        pageSize: Int,
        sort: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
        filter: String
    ): Result<PagedListContainerResponse> =
        productDataSource.getSearchItemsProduct(
            page,
            pageSize,
            sort,
            withPrice,
            withProfit,
            withPromo,
            withCutPrice,
            filter
        )

    override suspend fun getBuyTogetherProducts(
        itemId: String,
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> =
        productDataSource.getBuyTogetherProducts(itemId, page, pageSize)

    override suspend fun getProductAnalogs(
        id: String,
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> =
        productDataSource.getProductAnalogs(id, page, pageSize)

    override suspend fun getUserBoughtBefore(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse> =
        productDataSource.getUserBoughtBefore(page, pageSize)

    override suspend fun getVendorGoodsList(
        vendor: String,
        tags: String,
        page: Int,
        pageSize: Int,
        sortName: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean
    ): Result<PagedListContainerResponse> =
        productDataSource.getVendorGoodsList(
            vendor,
            tags,
            page,
            pageSize,
            sortName,
            withPrice,
            withProfit,
            withPromo,
            withCutPrice
        )

    override suspend fun getPrDiscount(productId: String): Result<PrDiscountResponse> =
        productDataSource.getPrDiscount(productId)


    override fun saveInCacheGroupInfoResult(groupInfoResult: GroupInfoResult) {
        // Replaces whatever is stored, so a second save before a take overwrites the first value.
        groupInfoResultCash.update { groupInfoResult }
    }

    override fun saveInCacheProductInfoModel(product: ProductInfoModel) {
        productCardInfo.update { product }
    }

    /**
     * getAndUpdate returns the current value and sets null in one atomic step, so only one caller
     * receives a saved value: save A, take gives A, take again gives null.
     */
    override fun getAndRemoveCachedroupInfoResult(): GroupInfoResult? =
        groupInfoResultCash.getAndUpdate { null }


    /**
     * Same take-once behaviour as the group slot, applied to the product card model.
     */
    override fun getAndRemoveCachedProductInfoModel(): ProductInfoModel? =
        productCardInfo.getAndUpdate { null }
}
