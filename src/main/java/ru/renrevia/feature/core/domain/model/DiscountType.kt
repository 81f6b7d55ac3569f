package ru.renrevia.feature.core.domain.model

/**
 * Every subtype carries a percent, so callers can read it without casting.
 */
sealed class DiscountType(val percent: Int) {
    /**
     * Скидка обычная (percent)
     */
    class Discount(percent: Int) : DiscountType(percent)

    /**
     * Скидка супер
     */
    class SuperDiscount(percent: Int) : DiscountType(percent)

    /**
     * Скидка большая
     */
    class GreatDiscount(percent: Int) : DiscountType(percent)

    /**
     * Скидка обычная (по умолчанию 10%)
     */
    class NormalDiscount(percent: Int = 10) : DiscountType(percent)

    /**
     * Неизвестная скидка.
     */
    class Unknown(percent: Int) : DiscountType(percent) {
        companion object {
            /**
             * Shared fallback with percent 0; a new Unknown(0) is not equal to it.
             */
            val instance: Unknown = Unknown(0)
        }
    }
}
