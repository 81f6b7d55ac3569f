/*
 * Holds one snapshot of the discounts screen's state: loading and refresh flags, login status,
 * banner and product lists, promotions with a show-all flag, and integer reward and discount
 * figures, plus promocodes and progressive discounts.
 */
package ru.renrevia.domain.discounts.models.maindiscounts

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.profile.userdiscounts.PersonalProgressiveDiscount
import ru.renrevia.domain.profile.userdiscounts.PersonalPromocode

/**
 * Immutable promises Compose that fields never change, so updates must go through copy(). A state
 * built with no arguments starts loading. The isLoggedIn default is read from GlobalDataContext at
 * each construction that omits it.
 */
@Immutable
data class MainDiscountsViewState(
   val isLoading: Boolean = true,
   val isRefreshing: Boolean = false,
   val isLoggedIn: Boolean = GlobalDataContext.isUserLoggedIn(),
   val topBanners: List<BaseBannerModel> = listOf(),
   val actions: List<ShortActionModel> = listOf(),// акции
   val isShowAllActions: Boolean = true,
   val goodsWithDiscount: List<ShortProductModel> = listOf(),
   val dopVitsGoods: List<ShortProductModel> = listOf(),
   val cutPriceGoods: List<ShortProductModel> = listOf(),
   val footerBanners: List<BaseBannerModel> = listOf(),
   val isShowAllDiscounts: Boolean = false,
   val referralReward: Int = 0,
   val vitsAmount: Int = 0,
   val vitsDiscount: Int = 0,
   val vitsDiscountAmount : Int = 0,
   val personalDiscount: Int = 0,
   val promocodes: List<PersonalPromocode> = listOf(),
   val progressiveDiscounts: List<PersonalProgressiveDiscount> = listOf()
)
