/*
 * Bundles what the product card loads: the product model, optional progressive-discount,
 * user-preference and analog data, the chosen review sort type and direction, and lists of reviews
 * and banners. The extension functions in ProductInfoModelKt read its productInfo.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.data.product.models.productModel.AnalogForProductModel
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel

/**
 * The three lists are typed List<Any?>, so readers must check element types and nulls themselves.
 */
data class ProductInfoContainer(
    val productInfo: ProductInfoModel,
    val prDiscountResponse: CartProgressiveDiscountResponse?,
    val userPrefs: UserPreferencesModel?,
    val analogInfoModel: AnalogForProductModel?,
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
    val reviewsList: List<Any?>,
    val banners: List<Any?>,
    val throughBanners: List<Any?>,
)
