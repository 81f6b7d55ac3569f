/*
 * Turns an AdsBannerTypeParam into an AdsBannerModel by looking up a banner id and a Size in two
 * fixed maps keyed by that type. createBanner reads a shared-preferences flag on every call, and
 * when the flag is set it puts techPrefix in front of the id. Both maps must contain every type
 * that is passed in, because a missing key makes createBanner throw. The preferences manager is
 * taken from the Inject.di container when the object is initialized, so the container must be
 * ready before the first banner is built.
 */
package ru.renrevia.domain.core.factory

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.core.models.adsbanners.AdsBannersIdConst
import android.util.Size
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

object AdsBannerFactory {
    /**
     * Evaluated once, during initialization of the AdsBannerFactory object, and not looked up
     * again on each call.
     */
    private val sharedPrefs: SharedPreferenceManager = Inject.di.instance()
    /**
     * Added only when getIsUrlTech() returns true. For example, a bannerId of "42" becomes "X_42".
     */
    private const val techPrefix = "X_"
    /**
     * Size takes the width first and then the height, so this value is 492 wide and 316 high.
     */
    val SIZE_492_316 = Size(492, 316)
    val SIZE_992_316 = Size(992, 316)
    val SIZE_288_140 = Size(288, 140)

    /**
     * A type added to AdsBannerTypeParam needs an entry both here and in adsBannerSize, or
     * createBanner fails for that type.
     */
    private val ids: HashMap<AdsBannerTypeParam, String> = hashMapOf(
        AdsBannerTypeParam.CART_SMALL_MIDDLE_BANNER1 to AdsBannersIdConst.cartSmallMiddleBannerId1,
        AdsBannerTypeParam.CART_SMALL_MIDDLE_BANNER2 to AdsBannersIdConst.cartSmallMiddleBannerId2,
        AdsBannerTypeParam.CATEGORY_MIDDLE_BANNER to AdsBannersIdConst.categoryMiddleBannerId,
        AdsBannerTypeParam.PRODUCT_MIDDLE_CAROUSEL_BANNER to AdsBannersIdConst.productMiddleBannerId1,
        AdsBannerTypeParam.CREATED_ORDER_MIDDLE_CAROUSEL_BANNER to AdsBannersIdConst.createdOrderMiddleBannerId1,
        AdsBannerTypeParam.RENREVIA_PRODUCT_CAROUSEL to AdsBannersIdConst.renreviaProductBannerId1,
        AdsBannerTypeParam.CREATED_ORDER_PRODUCT_CAROUSEL to AdsBannersIdConst.createdOrderProductBannerId1,
        AdsBannerTypeParam.PRODUCT_ITEM_PRODUCT_CAROUSEL to AdsBannersIdConst.productItemProductBannerId1,
        AdsBannerTypeParam.CART_PRODUCT_CAROUSEL to AdsBannersIdConst.cartProductBannerId1,
        AdsBannerTypeParam.CATEGORY_PRODUCT_CAROUSEL to AdsBannersIdConst.categoryProductBannerId1,
        AdsBannerTypeParam.EMPTY_SEARCH_PRODUCT_TOP_CAROUSEL to AdsBannersIdConst.emptySearchTopProductBannerId1,
        AdsBannerTypeParam.EMPTY_SEARCH_PRODUCT_BOTTOM_CAROUSEL to AdsBannersIdConst.emptySearchBottomProductBannerId1,
        AdsBannerTypeParam.SEARCH_RESULT_PRODUCT_TOP_CAROUSEL to AdsBannersIdConst.searchResultProductTopBannerId1,
        AdsBannerTypeParam.SEARCH_RESULT_PRODUCT_BOTTOM_CAROUSEL to AdsBannersIdConst.searchResultProductBottomBannerId1,
        AdsBannerTypeParam.SUBCATEGORY_PRODUCT_TOP_CAROUSEL to AdsBannersIdConst.subcategoryProductTopBannerId1,
        AdsBannerTypeParam.SUBCATEGORY_PRODUCT_BOTTOM_CAROUSEL to AdsBannersIdConst.subcategoryProductBottomBannerId1,
        AdsBannerTypeParam.RENREVIA_BOTTOM_BANNER to AdsBannersIdConst.renreviaBottomBanner1,
        AdsBannerTypeParam.ORDERS_LIST_TOP_BANNER to AdsBannersIdConst.orderListTopBanner,
        AdsBannerTypeParam.CATEGORY_PRODUCT_BOTTOM_CAROUSEL to AdsBannersIdConst.categoryProductBannerId4,
    )

    /**
     * Three sizes are in use: 992x316 for the middle and page-wide banners, 492x316 for the two
     * small cart banners, and 288x140 for the product carousels.
     */
    private val adsBannerSize: HashMap<AdsBannerTypeParam, Size> = hashMapOf(
        AdsBannerTypeParam.CART_SMALL_MIDDLE_BANNER1 to SIZE_492_316,
        AdsBannerTypeParam.CART_SMALL_MIDDLE_BANNER2 to SIZE_492_316,
        AdsBannerTypeParam.CATEGORY_MIDDLE_BANNER to SIZE_992_316,
        AdsBannerTypeParam.PRODUCT_MIDDLE_CAROUSEL_BANNER to SIZE_992_316,
        AdsBannerTypeParam.CREATED_ORDER_MIDDLE_CAROUSEL_BANNER to SIZE_992_316,
        AdsBannerTypeParam.RENREVIA_PRODUCT_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.CREATED_ORDER_PRODUCT_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.PRODUCT_ITEM_PRODUCT_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.CART_PRODUCT_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.CATEGORY_PRODUCT_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.CATEGORY_PRODUCT_BOTTOM_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.EMPTY_SEARCH_PRODUCT_TOP_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.EMPTY_SEARCH_PRODUCT_BOTTOM_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.SEARCH_RESULT_PRODUCT_TOP_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.SEARCH_RESULT_PRODUCT_BOTTOM_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.SUBCATEGORY_PRODUCT_TOP_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.SUBCATEGORY_PRODUCT_BOTTOM_CAROUSEL to SIZE_288_140,
        AdsBannerTypeParam.RENREVIA_BOTTOM_BANNER to SIZE_992_316,
        AdsBannerTypeParam.ORDERS_LIST_TOP_BANNER to SIZE_992_316,
    )

    fun createBanner(type: AdsBannerTypeParam): AdsBannerModel {
        // getValue throws NoSuchElementException when the type has no entry, instead of returning
        // null.
        val bannerId = ids.getValue(type)
        // The flag is read on every call, so changing the preference affects banners created
        // afterwards but not models that already exist.
        val id = if(sharedPrefs.getIsUrlTech()) techPrefix + bannerId else bannerId
        // This lookup throws in the same way when the type is missing from adsBannerSize.
        val size = adsBannerSize.getValue(type)
        return AdsBannerModel(
            id = id,
            size = size,
        )
    }
}
