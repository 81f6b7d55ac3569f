/*
 * Holds vitamin balance and discount figures, with nullable counts defaulting to 0; bonusVitamins
 * is computed once at construction.
 */
package ru.renrevia.domain.cart.models

data class VitaminsInfoModel (
    val minDiscount: Int? = 0,
    val currentDiscount: Int? = 0,
    val maxDiscount: Int? = 0,
    val vitaminsPerPercent: Int? = 0,
    val vitaminsAccrued: Int? = 0,
    val promoVitsAccrued: Int? = 0,
    val vitaminsUsed: Int? = 0,
    val vitBalance: Int? = 0,
    val availablePercents: List<Int> = emptyList<Int>(),
    val canUseVitamins: Boolean = false,
    val selectedPercent: Int = 0
){
    /**
     * Null counts add as 0, so null and 5 give 5.
     */
    val bonusVitamins: Int = (this.vitaminsAccrued ?: 0) +(this.promoVitsAccrued ?: 0)
}
