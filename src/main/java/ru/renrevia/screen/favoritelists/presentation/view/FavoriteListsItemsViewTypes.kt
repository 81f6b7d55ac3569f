/*
 * Registers which layout draws each list item view model type. The shared instance maps
 * FavoriteListsItemViewModel to the list row layout and FavoriteListsCreateListItemViewModel to
 * the create-list row layout.
 */
package ru.renrevia.screen.favoritelists.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsCreateListItemViewModel
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsItemViewModel

class FavoriteListsItemsViewTypes : BaseViewTypes() {

    companion object {
        val instance = FavoriteListsItemsViewTypes()
    }

    init {
        addViewType(FavoriteListsItemViewModel::class, R.layout.favorite_lists_item)
        addViewType(FavoriteListsCreateListItemViewModel::class, R.layout.favorite_lists_create_list_item)
    }
}
