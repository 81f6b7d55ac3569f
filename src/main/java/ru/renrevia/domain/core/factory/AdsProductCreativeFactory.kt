/*
 * Builds the load request for an ad product creative by looking up the placement type in a fixed
 * table of id lists and wrapping the result, plus an optional SkuInfo, in AdsSdkProductLoadInfo.
 * The isUrlTech flag is read from the injected preference manager on each call. Changing that flag
 * affects later calls without rebuilding the table.
 */
package ru.renrevia.domain.core.factory

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.adsbanners.SkuInfo
import ru.renrevia.domain.core.models.adsproductcreative.AdsProductCreativeIdConst
import ru.renrevia.domain.core.models.adsproductcreative.AdsSdkProductLoadInfo
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

object AdsProductCreativeFactory {
    /**
     * Resolved from the DI container when this object is first initialized, so the container must
     * be set up before any use.
     */
    private val sharedPrefs: SharedPreferenceManager = Inject.di.instance()
    private const val techPrefix = "X_"
    /**
     * createProductCreative reads this with getValue, so a type with no entry here throws
     * NoSuchElementException.
     */
    private val placementIds: HashMap<ProductCreativeTypeParam, List<String>> = hashMapOf(
        ProductCreativeTypeParam.RENREVIA_PRODUCT_CREATIVE to AdsProductCreativeIdConst.renreviaProductCreativeIds,
        ProductCreativeTypeParam.SEARCH_RESULT_PRODUCT_CREATIVE_TOP to AdsProductCreativeIdConst.searchResultProductTopCreativeIds,
        ProductCreativeTypeParam.SEARCH_RESULT_PRODUCT_CREATIVE_BOTTOM to AdsProductCreativeIdConst.searchResultProductBottomCreativeIds,
        ProductCreativeTypeParam.EMPTY_SEARCH_PRODUCT_CREATIVE_TOP to AdsProductCreativeIdConst.emptySearchTopProductCreativeIds,
        ProductCreativeTypeParam.EMPTY_SEARCH_PRODUCT_CREATIVE_BOTTOM to AdsProductCreativeIdConst.emptySearchBottomProductCreativeIds,
        ProductCreativeTypeParam.SUBCATEGORY_PRODUCT_CREATIVE_TOP to AdsProductCreativeIdConst.subcategoryProductTopCreativeIds,
        ProductCreativeTypeParam.SUBCATEGORY_PRODUCT_CREATIVE_BOTTOM to AdsProductCreativeIdConst.subcategoryProductBottomCreativeIds,
        ProductCreativeTypeParam.CATEGORY_PRODUCT_CREATIVE_TOP to AdsProductCreativeIdConst.categoryTopProductCreativeIds,
        ProductCreativeTypeParam.CATEGORY_PRODUCT_CREATIVE_BOTTOM to AdsProductCreativeIdConst.categoryBottomProductCreativeIds,
        ProductCreativeTypeParam.CART_PRODUCT_CREATIVE to AdsProductCreativeIdConst.cartProductCreativeIds,
        ProductCreativeTypeParam.PRODUCT_ITEM_PRODUCT_CREATIVE to AdsProductCreativeIdConst.productItemProductCreativeIds,
        ProductCreativeTypeParam.CREATED_ORDER_PRODUCT_CREATIVE to AdsProductCreativeIdConst.createdOrderProductCreativeIds
    )

    fun createProductCreative(
        type: ProductCreativeTypeParam,
        skuInfo: SkuInfo? = null,
    ): AdsSdkProductLoadInfo {
        return AdsSdkProductLoadInfo(
            placementIds = placementIds.getValue(type).let {
                // Tech mode marks every placement id with a prefix
                if (sharedPrefs.isUrlTech) {
                    // For example, id "123" becomes "X_123"; map builds a new list and leaves the
                    // stored one unchanged.
                    it.map { id ->
                        techPrefix + id
                    }
                } else {
                    it
                }
            }
        ).apply {
            // Assigned after construction; with the default argument it is set to null.
            this.skuInfo = skuInfo
        }
    }
}
