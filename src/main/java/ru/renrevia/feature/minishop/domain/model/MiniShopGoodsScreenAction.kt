/*
 * Sealed marker type for one-off actions of the mini shop goods screen.
 */
package ru.renrevia.feature.minishop.domain.model

sealed interface MiniShopGoodsScreenAction
