/*
 * Row model for one City in a list: display fields are LiveData filled once at construction, plus
 * a search filter test and a click event.
 */
package ru.renrevia.city.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.domain.model.City

class CityItemViewModel(
    internal val model: City,
    imageRes: Int? = null
) : BaseViewModel() {

    val name = MutableLiveData<String>().apply { value = model.name }
    /**
     * The state appears as a ", state" suffix, or null when it is missing or equals the name; e.g.
     * name Moscow with state Moscow gives null.
     */
    val state = MutableLiveData<String>().apply { value = if (model.state != null && model.state != model.name) ", " + model.state else null }
    val showImage = MutableLiveData<Boolean>().apply { value = imageRes != null }
    val image = MutableLiveData<Int>().apply { value = imageRes }

    val click = SingleLiveEvent<Unit>()

    override fun passFilter(query: String): Boolean {
        // Case-insensitive substring match, so an empty query keeps every row.
        return query.isEmpty() || model.name.contains(query, true)
    }

    fun click() = click.call()
}
