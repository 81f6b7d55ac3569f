/*
 * Implements the product repository by forwarding each suspend query (search, groups, analogs,
 * vendor goods, purchase history, discount, product info, buy-together) to ProductDataSource and
 * returning its result unchanged. It also keeps two single-slot handoffs in MutableStateFlows, one
 * for group info and one for product info. One caller sets a value and another takes it once,
 * because taking reads and clears in one atomic step. A take before any set, or a second take,
 * yields null.
 */
package ru.renrevia.data.product.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.data.product.api.ProductDataSource
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.productcard.ProductInfoModel

class ProductRepository(private val dataSource: ProductDataSource) : IProductRepository{

    /**
     * Holds at most one pending group info. Null means nothing is waiting.
     */
    private val groupInfoFlow = MutableStateFlow<GroupInfoResult?>(null)
    /**
     * Arguments pass through in the same order with no checks here, so a null query or categoryId
     * reaches the data source as is.
     */
    override suspend fun getSearchItemsProduct(
        page: Int,
        limit: Int,
        query: String?,
        sortByPrice: Boolean,
        inStock: Boolean,
        withDiscount: Boolean,
        onlyNew: Boolean,
        categoryId: String?
    ) =
        dataSource.getSearchItemsProduct(
            page,
            limit,
            query,
            sortByPrice,
            inStock,
            withDiscount,
            onlyNew,
            categoryId
        )

    override suspend fun loadProductGroup(groupId: String?) =
            dataSource.loadProductGroup(groupId)

    /**
     * Overwrites whatever is stored, so a second set before a take discards the first value.
     */
    override fun setGroupInfo(groupInfoResult: GroupInfoResult) =
        groupInfoFlow.update { groupInfoResult }

    // Returns the stored group info and clears it
    override fun takeGroupInfo(): GroupInfoResult? =
        groupInfoFlow.getAndUpdate { null }

    /**
     * Same one-slot handoff as groupInfoFlow, filled by setProductInfo and emptied by
     * takeProductInfo.
     */
    private val productInfoFlow = MutableStateFlow<ProductInfoModel?>(null)
    override fun setProductInfo(product: ProductInfoModel) =
        productInfoFlow.update { product }

    override suspend fun getProductAnalogs(
        productId: String?,
        page: Int,
        limit: Int
    ) =
        dataSource.getProductAnalogs(
            productId, page, limit
        )

    override suspend fun getVendorGoodsList(
        page: Int, limit: Int, vendorId: String?, sortType: String?
    ) =
        dataSource.getVendorGoodsList(
            page,
            limit,
            vendorId,
            sortType
        )

    // Returns the stored product info and clears it
    override fun takeProductInfo(): ProductInfoModel? =
        productInfoFlow.getAndUpdate { null }

    override suspend fun getUserBoughtBefore(
        page: Int,
        limit: Int
    ) =
        dataSource.getUserBoughtBefore(
            page,
            limit
        )

    override suspend fun getPrDiscount(productId: String?) =
        dataSource.getPrDiscount(
            productId
        )

    /**
     * Fetches from the data source only. It neither reads nor fills productInfoFlow.
     */
    override suspend fun loadProductInfo(productId: String?) =
        dataSource.loadProductInfo(
            productId
        )

    override suspend fun getBuyTogetherProducts(
        productId: String?,
        page: Int,
        limit: Int
    ) = dataSource.getBuyTogetherProducts(
        productId,
        page,
        limit
    )
}
