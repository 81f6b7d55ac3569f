package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.product.data.model.AnalogForProductModel
import ru.renrevia.feature.product.data.model.ReviewResponse

/**
 *контейнер очищенных данных
 */

data class ProductInfoContainer(
    val productInfo: ProductInfoModel,
    val prDiscountResponse: CartProgressiveDiscountResponse?,
    val userPrefs: UserPreferencesModel?,
    val analogInfoModel: AnalogForProductModel?,
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
    val reviewsList: List<ReviewResponse>,
    val banners: List<BaseBannerModel>,
    val throughBanners: List<BaseBannerModel>,
)
