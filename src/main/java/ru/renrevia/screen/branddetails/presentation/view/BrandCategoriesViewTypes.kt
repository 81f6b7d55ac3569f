/*
 * Registers the brand category item layout for BrandCategoryViewModel in one shared view-type
 * table that lists get through getInstance.
 */
package ru.renrevia.screen.branddetails.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel

class BrandCategoriesViewTypes : BaseViewTypes() {
    companion object {
        private val instance = BrandCategoriesViewTypes()
        @JvmStatic
        fun getInstance() = instance
    }

    init {
        addViewType(BrandCategoryViewModel::class, R.layout.brand_category_item)
    }
}
