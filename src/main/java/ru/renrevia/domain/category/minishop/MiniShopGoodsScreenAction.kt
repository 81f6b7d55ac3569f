/*
 * Sealed action type for the mini-shop goods screen, with no members declared.
 */
package ru.renrevia.domain.category.minishop

sealed interface MiniShopGoodsScreenAction {
}
