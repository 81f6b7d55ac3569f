/*
 * Holds the order-creation screen's whole render state as one snapshot: loading flags, banners,
 * cart products, login, pickup point, city, promo code, vitamins, delivery, pricing, user
 * discounts and confirm-button state. Nullable sections may be absent.
 */
package ru.renrevia.domain.cart.createorder

import ru.renrevia.feature.editprofile.domain.model.UserDiscount
import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.core.models.cart.CartProductModel

/**
 * Tells Compose that this state never mutates, so equal snapshots let it skip recomposition.
 */
@Immutable
data class CreateOrderViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val banners: List<BaseBannerModel>,
    val itemsCount: Int,
    val hasPrescriptionDrugs: Boolean,
    val products: List<CartProductModel>,
    val isUserLogin: Boolean,
    val isCourierDelivery: Boolean,
    val autoDestModel: OrderAutoDestInfo?,
    val cityModel: OrderCityInfo?,
    val promocodeInfo: PromocodeDiscountInfo?,
    val minOrderSumReached: Boolean,
    val minOrderSum: Double,
    val isConfirmButtonEnabled: Boolean,
    val isConfirmButtonLoading: Boolean,
    val vitaminsInfo: VitaminsDiscountInfo?,
    val deliveryInfo: OrderDeliveryInfo?,
    val orderPriceInfo: OrderPriceInfo?,
    val userDiscounts: List<UserDiscount>
)
