/*
 * Closed set of user events for the favorite variants screen. Two of them are stateless
 * singletons, and one carries the variant that was tapped.
 */
package ru.renrevia.feature.favoritevariants.domain.model

import ru.renrevia.feature.favoriteslist.domain.model.FavoriteVariantModel

sealed class ProductFavoriteVariantsScreenEvent {

    object OnCloseClick : ProductFavoriteVariantsScreenEvent()

    object OnSelectorClick : ProductFavoriteVariantsScreenEvent()

    /**
     * This is a plain class, not a data class, so two instances holding the same variant compare
     * unequal.
     */
    class OnFavoriteVariantClick(val variant: FavoriteVariantModel) :
        ProductFavoriteVariantsScreenEvent()
}
