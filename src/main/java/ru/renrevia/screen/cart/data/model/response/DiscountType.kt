/*
 * Groups the string keys that tell discount kinds apart; getPromoDiscounts sums four of them:
 * PROMO_CODE, FIXED_PROMO_CODE, SPECIAL_PROMO_CODE and VTB_OMS.
 */
package ru.renrevia.screen.cart.data.model.response

class DiscountType {

    companion object {

        const val SPECIAL = "SPECIAL"
        const val VITAMINS = "VITAMINS"
        const val PERSONAL = "PERSONAL"
        const val PROMO_CODE = "PROMO_CODE"
        const val FIXED_PROMO_CODE = "FIXED_PROMO_CODE"
        const val SPECIAL_PROMO_CODE = "SPECIAL_PROMO_CODE"
        const val PRODUCT = "PRODUCT"
        const val PARIET = "PARIET"
        const val VTB_OMS = "VTB_OMS"

    }
}
