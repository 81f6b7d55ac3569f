/*
 * Contract that FilterFragment binds to its layout and hands to the router. It exposes LiveData
 * for screen state, such as progress, errors, rows, offer count and button visibility, along with
 * one-shot events. The four functions are the user actions that drive them.
 */
package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.lifecycle.LiveData
import ru.renrevia.filter.domain.model.FilterModel

interface FilterViewModel {
    val isProgress : LiveData<Boolean>

    val isError : LiveData<Boolean>

    val items : LiveData<List<FilterItemViewModel>>
    val filterClick : LiveData<FilterModel>

    val offers : LiveData<Int>
    val showClear : LiveData<Boolean>
    val showConfirm : LiveData<Boolean>

    val confirm : LiveData<Unit>

    val clearFilter : LiveData<Unit>

    val backClick : LiveData<Unit>
    val backEvent : LiveData<Unit>

    val openCitySelectEvent : LiveData<Unit>

    fun refresh()
    fun clearFilter()
    fun confirm()
    fun backClick()
}
