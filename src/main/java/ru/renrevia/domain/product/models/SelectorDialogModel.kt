/*
 * Holds a dialog title, an observable variant list and a select callback.
 */
package ru.renrevia.domain.product.models

import kotlinx.coroutines.flow.StateFlow

class SelectorDialogModel(
    val title: String,
    val variants: StateFlow<List<SelectorModel>>,
    val onSelectClick: () -> Unit,
)
