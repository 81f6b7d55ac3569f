/*
 * Removes each emitted action key from the shared set, then republishes whether the set is empty.
 * A null value matches the string "null".
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer

internal class RemoveActionObserver(
    private val currentActions: HashSet<String>,
    private val updateValue: PostIsEmptyAction
) : Observer<String?> {
    override fun onChanged(t: String?) {
        currentActions.remove(t.toString())
        updateValue()
    }
}
