/*
 * Declares a memberless sealed interface whose implementations must sit in this package and
 * module.
 */
package ru.renrevia.domain.discounts.models.goodswithdiscount

sealed interface GoodsWithDiscountScreenAction
