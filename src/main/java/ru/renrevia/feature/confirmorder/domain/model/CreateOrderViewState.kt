package ru.renrevia.feature.confirmorder.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.editprofile.domain.model.UserDiscount

/**
 * Data class: new states come from copy(), and equality compares every field, including the
 * list contents.
 */
data class CreateOrderViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val banners: List<BaseBannerModel> = emptyList(),
    val itemsCount: Int = 0,
    val hasPrescriptionDrugs: Boolean = false,
    val products: List<CartProductModel> = emptyList(),
    val isUserLogin: Boolean = false,
    val isCourierDelivery: Boolean = false,
    val autoDestModel: OrderAutoDestInfo? = null,
    val cityModel: OrderCityInfo? = null,
    val promocodeInfo: PromocodeDiscountInfo? = null,
    val minOrderSumReached: Boolean = false,
    val minOrderSum: Double = 0.0,
    val isConfirmButtonEnabled: Boolean = false,
    val isConfirmButtonLoading: Boolean = false,
    val vitaminsInfo: VitaminsDiscountInfo? = null,
    val deliveryInfo: OrderDeliveryInfo? = null,
    val orderPriceInfo: OrderPriceInfo? = null,
    val userDiscounts: List<UserDiscount> = emptyList()
)
