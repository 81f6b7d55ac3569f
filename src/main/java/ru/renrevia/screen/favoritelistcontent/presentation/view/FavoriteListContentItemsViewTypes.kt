/*
 * Registers the three item view model classes that the favorite list content screen shows, each
 * paired with its layout resource, so a list can pick a layout by the item's class. One shared
 * instance is exposed statically.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.ProductWithRemoveFromListViewModel
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel

class FavoriteListContentItemsViewTypes : BaseViewTypes() {

    companion object {

        @JvmStatic
        val instance = FavoriteListContentItemsViewTypes()
    }

    init {
        registerViewType(ProductWithRemoveFromListViewModel::class, R.layout.new_product_item_with_swipe)
        registerViewType(NewProductItemViewModel::class, R.layout.new_product_item)
        registerViewType(ListItemLoadingViewModel::class, R.layout.list_item_loading)
    }
}
