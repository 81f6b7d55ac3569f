/*
 * Sums the four promo-code discount types in a discount map and rounds to an Int, so PROMO_CODE
 * 10.4 plus VTB_OMS 5.3 gives 16; no matching keys gives 0.
 */
package ru.renrevia.screen.cart.data.model.response

import ru.renrevia.screen.cart.domain.model.DiscountInfo
import kotlin.math.roundToInt

fun  Map<String, DiscountInfo>.getPromoDiscounts(): Int {
    return this.filter { item ->
        item.key.let { key ->
            key == DiscountType.FIXED_PROMO_CODE
                    || key == DiscountType.PROMO_CODE
                    || key == DiscountType.SPECIAL_PROMO_CODE
                    || key == DiscountType.VTB_OMS
        }
    }.values.sumOf { discountInfo ->
        discountInfo.value.toDouble()
    }.roundToInt()
}
