/*
 * Registers which row layout each list item view model class uses. The list binding code can then
 * inflate the add-to-list text row or the create-list row according to the item's type.
 */
package ru.renrevia.screen.favoritelistadd.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListsItemViewModel
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsCreateListItemViewModel

class FavoriteListsItemsViewTypes : BaseViewTypes() {
    companion object {
        /**
         * A shared instance, so the mappings are registered once.
         */
        val instance = FavoriteListsItemsViewTypes()
    }

    init {
        addViewType(FavoriteListsItemViewModel::class, R.layout.favorite_list_add_item_text)
        addViewType(FavoriteListsCreateListItemViewModel::class, R.layout.favorite_lists_create_list_item)
    }
}
