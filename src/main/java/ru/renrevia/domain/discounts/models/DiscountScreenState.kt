/*
 * Holds the discount screen's three lists, each defaulting to empty so a fresh state needs no
 * arguments.
 */
package ru.renrevia.domain.discounts.models

import ru.renrevia.domain.core.MainHorizontalProductViewType

data class DiscountScreenState(val productsWithVits: List<MainHorizontalProductViewType> = listOf(),
    val productsWithDiscount: List<MainHorizontalProductViewType> = listOf(),
    val discounts: List<AllDiscountsVT.DiscountsModelVT> = listOf())
