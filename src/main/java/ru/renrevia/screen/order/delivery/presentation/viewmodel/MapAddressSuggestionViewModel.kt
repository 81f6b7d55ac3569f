package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yandex.mapkit.search.SuggestItem
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.triggerEvent
import ru.renrevia.base.binding.list.Diffable

class MapAddressSuggestionViewModel(private val suggestion: SuggestItem) : BaseViewModel(), Diffable {

    val title = MutableLiveData<String>().apply { m(suggestion.title.text) }
    val address = MutableLiveData<String>().apply { m(suggestion.displayText) }
    val distance = MutableLiveData<String>().apply {
        // "km" goes before "m" so "1.2 km" becomes "1.2 км", not "1.2 kм"; a null distance stays
        // null.
        m(suggestion.distance?.text?.replace("km", "км")?.replace("m", "м"))
    }
    val clickEvent = SingleLiveEvent<Unit>()

    override fun areItemsTheSame(other: Any): Boolean {
        // Every suggestion row counts as the same item; areContentsTheSame tells them apart.
        return other is MapAddressSuggestionViewModel
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return other is MapAddressSuggestionViewModel && suggestion == other.suggestion
    }

    fun fireClick() {
        triggerEvent(clickEvent)
    }
}
