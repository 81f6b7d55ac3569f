/*
 * Presents one filter category as a list row. Its name and show-items flag are copied from the
 * constructor in init. Each tap logs an analytics event carrying the filter name and then fires
 * click.
 */
package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

/**
 * Because this is a data class, equals and hashCode come from filter, showItems and isMultiLine,
 * not from the LiveData fields.
 */
data class FilterCategoryViewModel(
        private val filter: FilterModel,
        private val showItems: Boolean,
        val isMultiLine: Boolean
) : BaseViewModel(), Diffable {
    val name = MutableLiveData<String>()
    private val code = MutableLiveData<String>()
    val isShowItems = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<FilterItemChipViewModel>>()
    val click = SingleLiveEvent<Unit>()

    init {
        name.value = filter.name
        code.value = filter.attributeUrl
        isShowItems.value = showItems
    }

    /**
     * A row is the same item when the attribute URL matches. Its content is unchanged only when
     * the whole filter and showItems also match; isMultiLine is not compared.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FilterCategoryViewModel && filter.attributeUrl == other.filter.attributeUrl
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is FilterCategoryViewModel &&
                filter == other.filter &&
                showItems == other.showItems
    }

    fun onClick() {
        Analytics.logEvent(Event.filterCategoryClick(), bundleOf("filter" to filter.name))
        click.call()
    }

    /**
     * Ends in the same click event as onClick; only the logged event name differs.
     */
    fun onShowAllClick() {
        Analytics.logEvent(Event.filterCategoryShowAllClick(), bundleOf("filter" to filter.name))
        click.call()
    }
}
