/*
 * Backs one filter option, where a null filterValue marks the catch-all option that starts
 * selected and shows a fixed fallback label.
 */
package ru.renrevia.screen.branddetails.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import arrow.core.Option
import arrow.core.toOption
import java.util.Locale
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.filter.domain.model.FilterValue

class FilterValueViewModel(
    val filterValue: FilterValue?
) : BaseViewModel() {

    val click: SingleLiveEvent<Option<FilterValue>> = SingleLiveEvent()
    val isSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = filterValue == null
    }
    val name: MutableLiveData<String> = MutableLiveData<String>().apply {
        // The label is lowercased with Russian locale rules, whatever the device locale is.
        value = (filterValue?.label ?: "ВСЕ ТОВАРЫ").lowercase(Locale("ru", "RU"))
    }

    fun click() {
        // A null filterValue becomes None, so observers can tell a catch-all click apart.
        click.value = filterValue.toOption()
    }

}
