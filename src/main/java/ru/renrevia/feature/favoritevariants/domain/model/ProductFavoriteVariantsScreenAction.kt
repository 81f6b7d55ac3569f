/*
 * Sealed root for actions of the favorite variants screen; it declares no subtypes of its own.
 */
package ru.renrevia.feature.favoritevariants.domain.model

sealed class ProductFavoriteVariantsScreenAction
