/*
 * Registers which row layout draws each list item's view model class: product rows with a check
 * state, and the loading row. The single shared instance is reused wherever this list is bound.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.ProductWithCheckViewModel
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel

class FavoriteListContentEditItemsViewTypes : BaseViewTypes() {

    companion object {
        val instance = FavoriteListContentEditItemsViewTypes()
    }

    init {
        addViewType(ProductWithCheckViewModel::class, R.layout.favorite_add_product_item)
        addViewType(ListItemLoadingViewModel::class, R.layout.list_item_loading)
    }
}
