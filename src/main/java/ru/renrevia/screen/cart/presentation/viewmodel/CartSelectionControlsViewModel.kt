/*
 * Backs the cart's select-all and delete-selected controls with a checkbox state held in LiveData
 * and two one-shot click events for observers.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.Unit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class CartSelectionControlsViewModel : BaseViewModel() {
    val selectAllChecked = MutableLiveData<Boolean>()
    val selectAllClick = SingleLiveEvent<Unit>()
    val deleteSelectedClick = SingleLiveEvent<Unit>()

    /**
     * The function and the event property share the name selectAllClick, which Kotlin allows.
     */
    fun selectAllClick() {
        selectAllClick.call()
    }

    fun onDeleteSelectedClick() {
        // The analytics event is logged before observers receive the delete click.
        Analytics.logEvent(Event.CART_DELETE_SELECTED_CLICK)
        deleteSelectedClick.call()
    }
}
