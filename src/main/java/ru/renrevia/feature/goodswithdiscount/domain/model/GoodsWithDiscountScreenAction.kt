/*
 * Sealed marker type for discounted-goods screen actions; it declares no members.
 */
package ru.renrevia.feature.goodswithdiscount.domain.model

sealed interface GoodsWithDiscountScreenAction
