/*
 * Sealed base for favorite variants screen actions, and it declares no members.
 */
package ru.renrevia.domain.product.productfavoritevariants

sealed class ProductFavoriteVariantsScreenAction
