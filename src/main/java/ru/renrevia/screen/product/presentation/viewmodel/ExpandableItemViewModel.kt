/*
 * Holds one tab's text with an expanded flag that starts true and toggles on expand; diffing
 * identifies rows by tab type and compares content by type and text.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.products.domain.model.TabType

class ExpandableItemViewModel(
        val type: TabType,
        val value: String
) : BaseViewModel(), Diffable {

    val isExpand = MutableLiveData<Boolean>().apply { value = true }

    fun expand() {
        // A null flag counts as collapsed, so it flips to true.
        isExpand.postValue(!(isExpand.value ?: false))
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ExpandableItemViewModel && type == other.type
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is ExpandableItemViewModel && type == other.type && value == other.value
    }
}
