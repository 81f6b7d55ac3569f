package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * Equality compares every field, lists element by element.
 */
data class RenreviaViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val token: String = "",
    val topBanners: List<BaseBannerModel> = emptyList(),
    val notifications: List<BaseNotification> = emptyList(),
    val categories: List<CategoryCatalogModel> = emptyList(),
    val minishopTopList: List<BaseBannerModel> = emptyList(),
    val popularGoods: List<ShortProductModel> = emptyList(),
    val minishopBottomList: List<BaseBannerModel> = emptyList(),
    val goodsWithDiscount: List<ShortProductModel> = emptyList(),
    val footerBanners: List<BaseBannerModel> = emptyList(),
    val isUserLoggedIn: Boolean = false
)
