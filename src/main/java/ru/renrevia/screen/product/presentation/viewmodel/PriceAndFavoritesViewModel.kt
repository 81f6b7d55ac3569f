/*
 * Pairs a price model and a favorite model into one list item. Any two instances count as the same
 * item, and content matches when both parts compare equal with ==.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class PriceAndFavoritesViewModel(
        val price: PriceViewModel,
        val favorite: FavoriteViewModel
) : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is PriceAndFavoritesViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is PriceAndFavoritesViewModel &&
                price == other.price && favorite == other.favorite
    }
}
