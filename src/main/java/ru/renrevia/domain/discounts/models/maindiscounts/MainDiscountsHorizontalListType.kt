/*
 * Tags which of three horizontal product lists a product event came from.
 */
package ru.renrevia.domain.discounts.models.maindiscounts

enum class MainDiscountsHorizontalListType {
    DopVits,
    WithDiscount,
    CutPrice,
}
