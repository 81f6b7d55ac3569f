/*
 * Holds one shared registry that pairs each row view model type of the category screen list with
 * the layout that renders it. The pairs are registered once in init through
 * BaseViewTypes.addViewType. The private constructor leaves instance as the only object of the
 * class. JvmStatic exposes instance as a static getter for Java callers.
 */
package ru.renrevia.screen.categoryadditional.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryBannersViewModel
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopsViewModel
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel

class CategoryAdditionalItemsViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(CategoryItemViewModel::class, R.layout.category_item_simple)
        addViewType(BrandHorizontalListViewModel::class, R.layout.brand_horizontal_list)
        addViewType(TitleItemViewModel::class, R.layout.title_item)
        addViewType(CategoryMinishopsViewModel::class, R.layout.category_minishops_row_item)
        addViewType(CategoryBannersViewModel::class, R.layout.category_banners_row_item)
    }

    companion object {
        @JvmStatic
        val instance = CategoryAdditionalItemsViewTypes()
    }

}
