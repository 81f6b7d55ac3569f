/*
 * List item exposing a prescription flag for binding, copied once from the constructor argument.
 * Any two instances count as the same item, and their content matches only when the flags are
 * equal.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class PrescriptionAlertViewModel constructor(
        private val recipeInPh: Boolean
) : BaseViewModel(), Diffable {
    val prescription = MutableLiveData<Boolean>()

    init {
        prescription.value = recipeInPh
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is PrescriptionAlertViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is PrescriptionAlertViewModel && recipeInPh == other.recipeInPh
    }

}
