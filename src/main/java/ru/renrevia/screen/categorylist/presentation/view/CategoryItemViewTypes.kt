/*
 * Maps CategoryItemViewModel items to the category_item layout for list binding; the private
 * constructor leaves the shared instance as the only one.
 */
package ru.renrevia.screen.categorylist.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel

class CategoryItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(CategoryItemViewModel::class, R.layout.category_item)
    }

    companion object {
        @JvmStatic
        val instance = CategoryItemViewTypes()
    }

}
