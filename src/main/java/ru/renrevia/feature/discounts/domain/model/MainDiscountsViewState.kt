package ru.renrevia.feature.discounts.domain.model

import ru.renrevia.feature.profile.domain.model.PersonalProgressiveDiscount

/**
 * Immutable snapshot of the screen; change it through copy(). Banner lists accept only the large
 * horizontal subtype, while goods lists accept any AdvProductBaseModel.
 */
data class MainDiscountsViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoggedIn: Boolean,
    val topBanners: List<AdvProductBaseModel.AdvLargeHorizontalProductModel>,
    val actions: List<ShortActionModel>,
    val isShowAllActions: Boolean,
    val goodsWithDiscount: List<AdvProductBaseModel>,
    val dopVitsGoods: List<AdvProductBaseModel>,
    val cutPriceGoods: List<AdvProductBaseModel>,
    val footerBanners: List<AdvProductBaseModel.AdvLargeHorizontalProductModel>,
    val isShowAllDiscounts: Boolean,
    val referralReward: Int,
    val vitsAmount: Int,
    val vitsDiscount: Int,
    val vitsDiscountAmount: Int,
    val personalDiscount: Int,
    val promocodes: List<PromocodeModel>,
    val progressiveDiscounts: List<PersonalProgressiveDiscount>
)
