package ru.renrevia.screen.charity.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class CharityMostActiveTitleViewModel : BaseViewModel(), Diffable {

    val isExpand = MutableLiveData<Boolean>().apply { m(false) }

    override fun isSameItem(other: Any) = other is CharityMostActiveTitleViewModel

    override fun isSameContent(other: Any) = other is CharityMostActiveTitleViewModel

    fun toggleExpanded() {
        // A null value counts as false, so the first toggle expands.
        isExpand.k(!(isExpand.value ?: false))
    }
}
