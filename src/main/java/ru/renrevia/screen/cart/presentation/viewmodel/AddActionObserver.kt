/*
 * Adds each emitted action key to the shared set, then republishes whether the set is empty.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer

internal class AddActionObserver(
    private val currentActions: HashSet<String>,
    private val updateValue: PostIsEmptyAction
) : Observer<String?> {
    override fun onChanged(t: String?) {
        // Null is stored as the string "null".
        currentActions.add(t.toString())
        updateValue()
    }
}
