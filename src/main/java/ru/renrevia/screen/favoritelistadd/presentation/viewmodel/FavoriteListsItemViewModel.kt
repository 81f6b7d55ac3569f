/*
 * Wraps one FavoriteList as a selectable row. select() sends the list through the one-shot
 * selectItem event. The Diffable overrides match rows by list id and compare their contents by
 * equality.
 */
package ru.renrevia.screen.favoritelistadd.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.favorites.domain.model.FavoriteList

class FavoriteListsItemViewModel(val item: FavoriteList) : BaseViewModel(), Diffable {

    val selectItem = SingleLiveEvent<FavoriteList>()

    fun select() {
        selectItem.value = item
    }

    /**
     * Rows with the same id count as one item even if other fields changed; isContentTheSameAs
     * then catches those changes.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FavoriteListsItemViewModel
                && other.item.favoriteListId == item.favoriteListId
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is FavoriteListsItemViewModel && other.item == item
    }

}
