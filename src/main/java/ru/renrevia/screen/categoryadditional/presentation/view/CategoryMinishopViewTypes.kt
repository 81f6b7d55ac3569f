/*
 * Shared single registry that maps CategoryMinishopItemViewModel to the category_minishop_item
 * layout, with instance as the only object.
 */
package ru.renrevia.screen.categoryadditional.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopItemViewModel

class CategoryMinishopViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(CategoryMinishopItemViewModel::class, R.layout.category_minishop_item)
    }

    companion object {
        @JvmStatic
        val instance = CategoryMinishopViewTypes()
    }

}
