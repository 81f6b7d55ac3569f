/*
 * Wraps one map search suggestion as a list row, copying its texts into LiveData for binding and
 * sending a click event from fireClick.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yandex.mapkit.search.SuggestItem
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable

class MapAddressSuggestionViewModel(private val suggestion: SuggestItem) : BaseViewModel(), Diffable {

    val title = MutableLiveData<String>().apply { setValue(suggestion.title.text) }
    val address = MutableLiveData<String>().apply { setValue(suggestion.displayText) }
    val distance = MutableLiveData<String>().apply {
        // The order of the replacements matters: "1.2 km" becomes "1.2 км" first, so the later "m"
        // pass leaves it untouched, while "350 m" becomes "350 м". A missing distance leaves the
        // value null.
        setValue(suggestion.distance?.text?.replace("km", "км")?.replace("m", "м"))
    }
    val clickEvent = SingleLiveEvent<Unit>()

    override fun isItemTheSameAs(other: Any?): Boolean {
        // Every suggestion row counts as the same item; isContentTheSameAs tells them apart.
        return other is MapAddressSuggestionViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is MapAddressSuggestionViewModel && suggestion == other.suggestion
    }

    fun fireClick() {
        clickEvent.call()
    }
}
