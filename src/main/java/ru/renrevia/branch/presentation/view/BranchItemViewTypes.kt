/*
 * Links each list item view model class to its layout, so the list adapter can inflate the right
 * row. One instance is shared, and its private constructor blocks further ones.
 */
package ru.renrevia.branch.presentation.view

import kotlin.jvm.JvmStatic

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.branch.presentation.viewmodel.BranchByLocationItemViewModel
import ru.renrevia.branch.presentation.viewmodel.BranchItemViewModel

class BranchItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(BranchItemViewModel::class, R.layout.branch_item)
        addViewType(BranchByLocationItemViewModel::class, R.layout.branch_by_location_item)
    }

    companion object {
        @JvmStatic
        val instance = BranchItemViewTypes()
    }
}
