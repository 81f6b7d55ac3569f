/*
 * Maps each charity list item's view-model class to the layout that renders it, so a bound list
 * can choose a row layout from the item's type.
 */
package ru.renrevia.screen.charity.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.charity.presentation.viewmodel.CharityActionsItemViewModel
import ru.renrevia.screen.charity.presentation.viewmodel.CharityFundItemViewModel
import ru.renrevia.screen.charity.presentation.viewmodel.CharityMostActiveItemViewModel
import ru.renrevia.screen.charity.presentation.viewmodel.CharityMostActiveTitleViewModel

class CharityItemViewTypes : BaseViewTypes() {

    init {
        addViewType(CharityFundItemViewModel::class, R.layout.charity_item_about_fund)
        addViewType(CharityMostActiveTitleViewModel::class, R.layout.charity_item_most_active_title)
        addViewType(CharityMostActiveItemViewModel::class, R.layout.charity_item_member_info)
        addViewType(CharityActionsItemViewModel::class, R.layout.charity_actions_item)
    }

    companion object {
        @JvmStatic
        val instance = CharityItemViewTypes()
    }
}
