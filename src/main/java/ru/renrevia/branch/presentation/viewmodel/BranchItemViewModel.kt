package ru.renrevia.branch.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.branch.domain.model.Branch

class BranchItemViewModel(
    internal val model: Branch,
    val isChild: Boolean = false,
    imageRes: Int? = null
) : BaseViewModel() {

    val name = MutableLiveData<String>().apply { value = model.title }
    /**
     * True only when a resource id was passed in.
     */
    val showImage = MutableLiveData<Boolean>().apply { value = imageRes != null }
    val image = MutableLiveData<Int?>().apply { value = imageRes }

    val click = SingleLiveEvent<Unit>()

    /**
     * An empty query matches every branch; otherwise the title must contain the query, ignoring
     * case ("apt" matches "Renrevia").
     */
    override fun passFilter(query: String): Boolean =
        query.isEmpty() || model.title.contains(query, true)

    fun click() {
        click.call()
    }
}
