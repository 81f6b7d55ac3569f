/*
 * Holds the state of one row in the delivery region list: a selected flag that starts at false, a
 * one-shot click event fired by click(), and a Type that tells an automatic entry apart from a
 * specific city.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.domain.model.City
import ru.renrevia.utils.putValue

data class OrderDeliveryRegionListItemViewModel(val type: Type) :
    BaseViewModel() {
    val selected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(
        false
    )

    val clickEvent: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    fun click() {
        clickEvent.call()
    }

    sealed class Type {
        abstract fun isAuto(): Boolean
        object Auto : Type() {
            private val isAutoValue = true
            override fun isAuto(): Boolean {
                return isAutoValue
            }
        }

        data class Item(val city: City) : Type() {
            /**
             * Item always reports false, because this flag is private, starts false and nothing in
             * the class reassigns it.
             */
            private var isAutoValue: Boolean = false
            override fun isAuto(): Boolean {
                return isAutoValue
            }
        }
    }
}
