/*
 * Bonus-program state from which the discount percents payable with vitamins are derived; both
 * methods share the same minimum-percent and vitamins-per-percent rules.
 */
package ru.renrevia.base.commonapi.response

import java.io.Serializable

/**
 * Модель с информацией о бонусной программе
 */
data class VitaminsInfo(
    val minDiscount: Int? = 0,
    val currentDiscount: Int? = 0,
    val maxDiscount: Int? = 0,
    val vitaminsPerPercent: Int? = 0,
    val vitaminsAccrued: Int? = 0,
    val promoVitsAccrued: Int? = 0,
    val vitaminsUsed: Int? = 0,
    val vitBalance: Int? = 0
) : Serializable {

    /**
     * Returns an empty list when maxDiscount is null or the range is empty; for example balance
     * 55, rate 10, max 20, current 3, min 5 gives 2..5.
     */
    fun getAvailablePercents(): List<Int> {
        val list = mutableListOf<Int>()
        maxDiscount?.let { maxDisc ->
            var maxPercent = (vitBalance ?: 0) / (if (vitaminsPerPercent == null || vitaminsPerPercent == 0) 10 else vitaminsPerPercent)
            maxPercent = maxPercent.coerceAtMost(
                //Вычисляем минимальную скидку с учетом текущей.
                //Если макс. скидка = 0 (неограниченная скидка), то в расчет берется только maxPercent
                if (maxDisc != 0) ((maxDisc - (currentDiscount ?: 0)).takeIf { it > 0 } ?: 0)
                else maxPercent
            )

            // The percent still needed to reach minDiscount, never below 1.
            var minPercent = ((minDiscount ?: 0) - (currentDiscount ?: 0)).takeIf { it > 1 } ?: 1

            if (maxPercent >= minPercent) list.addAll(minPercent..maxPercent)
        }

        return list
    }

    fun getCanUseVitamins(): Boolean {
        // Vitamins can be used only once, so any spent amount blocks further use.
        if (vitaminsUsed?: 0 > 0) return false

        var minPercent = ((minDiscount ?: 0) - (currentDiscount ?: 0)).takeIf { it > 1 } ?: 1

        // True when the balance covers the minimum percent, e.g. min 2 at rate 10 needs 20.
        return vitBalance ?: 0 >= minPercent*(if (vitaminsPerPercent == null || vitaminsPerPercent == 0) 10 else vitaminsPerPercent)
    }
}
