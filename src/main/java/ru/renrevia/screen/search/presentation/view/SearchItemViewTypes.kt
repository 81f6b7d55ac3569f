/*
 * Registers, through addViewType from BaseViewTypes, which layout resource renders each view model
 * class that can appear in the search screen list. One instance is built eagerly in the companion
 * object. Its init block does all six registrations during that construction, and getInstance
 * returns that same object every time.
 */
package ru.renrevia.screen.search.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.search.presentation.viewmodel.SearchCategoriesViewModel
import ru.renrevia.screen.search.presentation.viewmodel.SearchSortAndFilterItemViewModel
import ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel
import ru.renrevia.screen.search.presentation.viewmodel.SearchTextItemViewModel
import ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel

/**
 * The private constructor leaves getInstance as the only way to reach these registrations.
 */
class SearchItemViewTypes private constructor() : BaseViewTypes() {

    companion object {
        private val instance = SearchItemViewTypes()

        @JvmStatic
        fun getInstance(): SearchItemViewTypes {
            return instance
        }
    }

    init {
        addViewType(SearchTextItemViewModel::class, R.layout.search_text_list_item)
        addViewType(SearchTitleItemViewModel::class, R.layout.search_section_title_item)
        addViewType(SearchSortAndFilterItemViewModel::class, R.layout.search_sort_and_filter_item)
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
        addViewType(SearchTagsItemViewModel::class, R.layout.search_tags_section_item)
        addViewType(SearchCategoriesViewModel::class, R.layout.search_categories_row_item)
    }
}
