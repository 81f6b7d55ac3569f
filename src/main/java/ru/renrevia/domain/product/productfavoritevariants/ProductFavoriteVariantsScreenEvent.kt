/*
 * Sealed set of favorite variants screen events, some bare and some carrying a chosen variant or a
 * list event.
 */
package ru.renrevia.domain.product.productfavoritevariants

import ru.renrevia.domain.favorites.FavoriteVariantModel

sealed class ProductFavoriteVariantsScreenEvent {

    /**
     * Neither click class overrides equals, so the shared instance equals only itself, and a fresh
     * OnCloseClick() never equals it.
     */
    class OnCloseClick(): ProductFavoriteVariantsScreenEvent(){
        companion object{
            @JvmField
            val instance = OnCloseClick()
        }
    }

    class OnSelectorClick(): ProductFavoriteVariantsScreenEvent(){
        companion object{
            @JvmField
            val instance = OnSelectorClick()
        }
    }

    class OnFavoriteVariantClick(val model: FavoriteVariantModel): ProductFavoriteVariantsScreenEvent()

    data object Back : ProductFavoriteVariantsScreenEvent()

    /** An event of the variants list. */
    class View(val event: FavoriteVariantVE) : ProductFavoriteVariantsScreenEvent()
}
