/*
 * Maps each list row view model class to its layout: history entries use the history item layout,
 * and the loading placeholder uses the loading layout.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsHistoryItemViewModel

class HistoryVitaminsItemViewTypes private constructor() : BaseViewTypes() {
    init {
        addViewType(VitaminsHistoryItemViewModel::class, R.layout.prof_vitamins_history_item)
        addViewType(ListItemLoadingViewModel::class, R.layout.list_item_loading)
    }

    companion object {
        @JvmStatic
        val instance = HistoryVitaminsItemViewTypes()
    }
}
