/*
 * Sealed set of discount levels, each carrying a percent, with Unknown as a singleton fixed at 0.
 */
package ru.renrevia.domain.core.models

sealed class DiscountType(val percent: Int) {
    object Unknown : DiscountType(0)
    /**
     * Each subclass passes its percent through unchecked, so no range is enforced.
     */
    class Discount(percent: Int) : DiscountType(percent)
    class NormalDiscount(percent: Int) : DiscountType(percent)
    class GreatDiscount(percent: Int) : DiscountType(percent)
    class SuperDiscount(percent: Int) : DiscountType(percent)

}
