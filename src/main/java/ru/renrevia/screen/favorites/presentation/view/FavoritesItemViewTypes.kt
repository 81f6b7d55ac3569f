/*
 * Tells the shared list binding which layout to inflate for each row view-model class: product
 * items and the loading row. A single instance is shared through the companion.
 */
package ru.renrevia.screen.favorites.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel

class FavoritesItemViewTypes private constructor(): BaseViewTypes() {
    init {
        addViewType(
            NewProductItemViewModel::class,
            R.layout.new_product_item
        )
        addViewType(
            ListItemLoadingViewModel::class,
            R.layout.list_item_loading
        )
    }

    companion object {
        /**
         * JvmStatic makes the shared instance reachable as a static field from Java and binding
         * expressions.
         */
        @JvmStatic
        val instance = FavoritesItemViewTypes()
    }
}
