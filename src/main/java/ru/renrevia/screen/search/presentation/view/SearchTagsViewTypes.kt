/*
 * Maps TagViewModel to the tag chip layout, held in one eagerly built instance that getInstance
 * always returns.
 */
package ru.renrevia.screen.search.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.search.presentation.viewmodel.TagViewModel

class SearchTagsViewTypes private constructor() : BaseViewTypes() {

    companion object {
        private val instance = SearchTagsViewTypes()

        @JvmStatic
        fun getInstance(): SearchTagsViewTypes {
            return instance
        }
    }

    init {
        // This class registers no other item class.
        addViewType(TagViewModel::class, R.layout.search_tag_chip)
    }
}
