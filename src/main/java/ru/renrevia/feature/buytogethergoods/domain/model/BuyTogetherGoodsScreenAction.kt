/*
 * Declares an empty sealed marker for actions from the buy-together goods screen.
 */
package ru.renrevia.feature.buytogethergoods.domain.model

sealed interface BuyTogetherGoodsScreenAction
