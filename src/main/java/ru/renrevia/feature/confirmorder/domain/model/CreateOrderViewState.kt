package ru.renrevia.feature.confirmorder.domain.model

/**
 * Data class: new states come from copy(), and equality compares every field, including the
 * List<Any> contents.
 */
data class CreateOrderViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val banners: List<Any>,
    val itemsCount: Int,
    val hasPrescriptionDrugs: Boolean,
    val products: List<Any>,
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
    val userDiscounts: List<Any>
)
