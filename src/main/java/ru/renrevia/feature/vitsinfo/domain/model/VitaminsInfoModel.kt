/*
 * Vitamin discount and balance figures; the nullable accrual counts are treated as zero when
 * summed.
 */
package ru.renrevia.feature.vitsinfo.domain.model

data class VitaminsInfoModel(
    val minDiscount: Int?,
    val currentDiscount: Int?,
    val maxDiscount: Int?,
    val vitaminsPerPercent: Int?,
    val vitaminsAccrued: Int?,
    val promoVitsAccrued: Int?,
    val vitaminsUsed: Int?,
    val vitBalance: Int?,
    val availablePercents: List<Int>,
    val canUseVitamins: Boolean,
    val selectedPercent: Int
) {
    /**
     * Computed once at construction, e.g. 120 accrued plus a null promo count gives 120; as a body
     * property it is left out of equals, copy and toString.
     */
    val totalVitsAccrued: Int = (vitaminsAccrued ?: 0) + (promoVitsAccrued ?: 0)
}
