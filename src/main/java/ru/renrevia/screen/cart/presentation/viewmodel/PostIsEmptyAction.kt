/*
 * Posts whether the shared action set is empty, and postValue lets this run from any thread.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData

internal class PostIsEmptyAction(
    private val liveData: MediatorLiveData<Boolean>,
    private val currentActions: HashSet<String>
) : () -> Unit {
    override fun invoke() {
        postIsEmpty()
    }

    fun postIsEmpty() {
        liveData.postValue(currentActions.isEmpty())
    }
}
