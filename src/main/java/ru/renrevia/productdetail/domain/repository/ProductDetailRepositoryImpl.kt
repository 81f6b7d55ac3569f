/*
 * Holds one product group in memory and lets the product screen switch between its variant groups
 * and products. getProductGroupDetail fetches the group, replaces the product, group and
 * common-property caches, and returns the selected product. Choosing a variant rewrites which
 * group is default, republishes the groups and selects a product through onProductSelected, which
 * marks it in the product cache and emits it. Both subjects are PublishSubjects, so a subscriber
 * only receives changes made after it subscribes.
 */
package ru.renrevia.productdetail.domain.repository

import androidx.core.os.bundleOf
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.productgroup.ProductGroupResponse
import ru.renrevia.productdetail.data.mapper.convertGroupsToVariants
import ru.renrevia.productdetail.data.mapper.convertToCommonProperties
import ru.renrevia.productdetail.data.mapper.convertToGroupItemList
import ru.renrevia.productdetail.data.mapper.convertToProductDetailList
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ProductDetailRepositoryImpl(private val apiClient: RenreviaRuApiClient) :
        ProductDetailRepository {

    private companion object {
        const val LONELY_PRODUCT_GROUP_SIZE = 1
        const val DEFAULT_PRODUCT_PRICE = 0.0
    }

    /**
     * Each cache is cleared and refilled as a whole by its save method, never edited item by item.
     */
    private val cachedProducts = mutableListOf<ProductDetail>()
    private val cachedGroupItems = mutableListOf<ProductDetailGroup>()
    private val cachedCommonProperties = mutableListOf<ProductDetailVariant>()

    private val variantsSubject = PublishSubject.create<List<ProductDetailGroup>>()
    private val selectedProductSubject = PublishSubject.create<ProductDetail>()

    override fun getProductGroupDetail(itemGroupId: String): Single<ProductDetail> {
        return apiClient.productClient.getProductGroup(itemGroupId)
                .map {
                    // Products must be cached before getSelectedProduct runs on the last line of
                    // this block, because it reads only cachedProducts.
                    saveProducts(it.convertToProductDetailList())
                    saveGroups(it.convertToGroupItemList())
                    saveCommonProperties(it.convertToCommonProperties())
                    // itemGroupId is only used as the id of the placeholder returned when the
                    // response holds no products.
                    return@map getSelectedProduct(itemGroupId)
                }
    }

    private fun saveProducts(products: List<ProductDetail>) {
        cachedProducts.clear()
        cachedProducts.addAll(products)
    }

    private fun saveGroups(groups: List<ProductDetailGroup>) {
        cachedGroupItems.clear()
        cachedGroupItems.addAll(groups)
        // The recomputed variant list is emitted every time the groups are replaced, including on
        // the first load.
        variantsSubject.onNext(getVariants())
    }

    private fun saveCommonProperties(commonProperties: List<ProductDetailVariant>) {
        cachedCommonProperties.clear()
        cachedCommonProperties.addAll(commonProperties)
    }

    override fun getVariants(): List<ProductDetailGroup> {
        // Example: groups [A default, B, C] with any one marked largeListGroup give [common group
        // copied from A with variants built from all three, A].
        val hasLargeListGroup = cachedGroupItems.any { it.largeListGroup }

        return when {
            cachedGroupItems.isEmpty() -> emptyList()
            // With no large-list group, the cache list itself is returned rather than a copy.
            !hasLargeListGroup -> cachedGroupItems
            else -> getGroupItemListWithCommonGroup(cachedGroupItems)
        }
    }

    // A common group holding all variants goes in front of the default group
    private fun getGroupItemListWithCommonGroup(groups: List<ProductDetailGroup>): List<ProductDetailGroup> {
        val result = mutableListOf<ProductDetailGroup>()

        // Requires at least one default group, because first throws when none matches; the result
        // always has exactly two entries.
        val item = groups.first { it.default }

        result.add(ProductDetailGroup(item.levelDescription, item.levelName,
                commonProperties = item.commonProperties,
                default = item.default,
                variants = groups.convertGroupsToVariants(),
                isSetGroup = item.isSetGroup))
        result.add(item)

        return result
    }

    override fun onVariantsChanged(): Observable<List<ProductDetailGroup>> = variantsSubject

    override fun onProductChanged(): Observable<ProductDetail> = selectedProductSubject

    override fun onVariantSelected(variant: ProductDetailVariant) {
        // A group becomes default when its levelName equals the variant value, so zero or several
        // groups may end up default.
        val groups = cachedGroupItems.map { groupItem ->
            groupItem.copy(default = variant.value == groupItem.levelName)
        }

        saveGroups(groups)
        // With no default group, the first product of the first group is used. Nothing is selected
        // when no product is found.
        val product = groups.find { it.default }?.products?.firstOrNull()
                ?: groups.firstOrNull()?.products?.firstOrNull() ?: return
        onProductSelected(product)
    }

    override fun onProductSelected(productDetail: ProductDetail) {
        // The event is logged before the id check, so selecting the already selected product still
        // logs it.
        Analytics.logEvent(Event.GROUP_PRODUCT_SELECT_CLICK, bundleOf("id" to productDetail.id))

        // Compared with the selection in the cached products, which this method then updates.
        if (getSelectedProduct().id != productDetail.id) {
            // The emitted product is the caller's object flagged as selected, not the cached copy.
            val product = productDetail.copy(isSelected = true)
            saveProducts(cachedProducts.map { it.copy(isSelected = it.id == productDetail.id) })

            selectedProductSubject.onNext(product)
        }
    }

    /**
     * Lookup order is a selected favourite, then any selected product, then the first product,
     * then a placeholder carrying productId.
     */
    private fun getSelectedProduct(productId: String = ""): ProductDetail {
        val cache = ArrayList(cachedProducts)

        val checkProducts = cache.filter { it.isInFavorites }
        return checkProducts.find { it.isSelected }
                ?: cache.find { it.isSelected }
                ?: cache.firstOrNull()
                ?: getDefaultProductDetail(productId)
    }

    private fun getDefaultProductDetail(productId: String): ProductDetail {
        // The placeholder has both prices at zero and empty text and list fields.
        return ProductDetail(productId, "", "", "", DEFAULT_PRODUCT_PRICE, DEFAULT_PRODUCT_PRICE, listOf(),
                false, listOf(), null, true, false, 0, eDrug = false)
    }

    /**
     * True only when the group has exactly one product and none of its groups is a set group.
     */
    override fun isLonelyProduct() = cachedProducts.size == LONELY_PRODUCT_GROUP_SIZE
            && !cachedGroupItems.any { it.isSetGroup }

    override fun getCommonProperties(): List<ProductDetailVariant> {
        // Returns the live cache list, which the next load clears and refills.
        return cachedCommonProperties
    }

    /**
     * Fetches the raw group response without touching any cache or subject.
     */
    override fun getProductGroup(itemGroupId: String): Single<ProductGroupResponse> =
        apiClient.productClient.getProductGroup(itemGroupId)
}
