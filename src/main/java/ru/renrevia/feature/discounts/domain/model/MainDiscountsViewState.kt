package ru.renrevia.feature.discounts.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.profile.domain.model.PersonalProgressiveDiscount
import ru.renrevia.feature.profile.domain.model.PersonalPromocode

/**
 * Immutable snapshot of the screen; change it through copy(). isLoggedIn is read from GlobalDataContext
 * only when the default is used.
 */
data class MainDiscountsViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoggedIn: Boolean = GlobalDataContext.isLoggedIn(),
    val topBanners: List<BaseBannerModel> = emptyList(),
    val actions: List<ShortActionModel> = emptyList(),
    val isShowAllActions: Boolean = true,
    val goodsWithDiscount: List<ShortProductModel> = emptyList(),
    val dopVitsGoods: List<ShortProductModel> = emptyList(),
    val cutPriceGoods: List<ShortProductModel> = emptyList(),
    val footerBanners: List<BaseBannerModel> = emptyList(),
    val isShowAllDiscounts: Boolean = false,
    val referralReward: Int = 0,
    val vitsAmount: Int = 0,
    val vitsDiscount: Int = 0,
    val vitsDiscountAmount: Int = 0,
    val personalDiscount: Int = 0,
    val promocodes: List<PersonalPromocode> = emptyList(),
    val progressiveDiscounts: List<PersonalProgressiveDiscount> = emptyList()
)
