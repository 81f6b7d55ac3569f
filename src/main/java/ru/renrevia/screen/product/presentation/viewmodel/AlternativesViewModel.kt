/*
 * Builds one row view model per analog, all sharing one click event, and relays each row's
 * openEdrugInfo event to this model's own.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.Observer
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.products.domain.model.ProductSlim

class AlternativesViewModel(val analogs: List<ProductSlim>) : BaseViewModel(), Diffable {

    val click = SingleLiveEvent<ProductSlim>()
    val allAlternativesEvent = SingleLiveEvent<Unit>()

    val viewModels = analogs.map {
        AlternativeItemViewModel(it, click).apply {
            openEdrugInfo.observe(this@AlternativesViewModel, Observer { this@AlternativesViewModel.openEdrugInfo.call() })
        }
    }

    fun allClick() {
        allAlternativesEvent.postValue(Unit)
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is AlternativesViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Order is ignored: [a, b] and [b, a] match because the sizes are equal and each of the
        // other's products is found by equals.
        return other is AlternativesViewModel
                && this.analogs.size == other.analogs.size
                && this.analogs.containsAll(other.analogs)
    }

}
