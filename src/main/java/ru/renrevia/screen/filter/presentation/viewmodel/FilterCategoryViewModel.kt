package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.lifecycle.s_2
import bundle.BundleUtils
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.sendEvent
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

/**
 * As a data class, its generated equals and hashCode use only filter, showItems and isMultiLine.
 */
data class FilterCategoryViewModel(
        private val filter: FilterModel,
        private val showItems: Boolean,
        val isMultiLine: Boolean
) : BaseViewModel(), Diffable {
    val name = s_2<String>()
    private val code = s_2<String>()
    val isShowItems = s_2<Boolean>()
    val items = s_2<List<FilterItemChipViewModel>>()
    val click = SingleLiveEvent<Unit>()

    init {
        name.m(filter.name)
        code.m(filter.code)
        isShowItems.m(showItems)
    }

    /**
     * The filter code identifies a row; a changed name or values keeps the same row.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return other is FilterCategoryViewModel && filter.code == other.filter.code
    }

    /**
     * The isMultiLine value is not compared, so changing only it counts as unchanged content.
     */
    override fun isContentTheSame(other: Any): Boolean {
        return other is FilterCategoryViewModel &&
                filter == other.filter &&
                showItems == other.showItems
    }

    fun onClick() {
        Analytics.sendEvent(Event.filterCategoryClick(), BundleUtils.bundleOf("filter" to filter.name))
        click.sendEvent()
    }

    /**
     * Fires the same click as onClick; only the analytics event differs.
     */
    fun onShowAllClick() {
        Analytics.sendEvent(Event.filterCategoryShowAllClick(), BundleUtils.bundleOf("filter" to filter.name))
        click.sendEvent()
    }
}
