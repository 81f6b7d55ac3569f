/*
 * Bundles the current name, a flow of the save button's enabled flag, and the name editor's
 * callbacks.
 */
package ru.renrevia.domain.profile

import kotlinx.coroutines.flow.StateFlow

data class EditNameModel(
    val name: String?,
    val saveButtonEnableFlow: StateFlow<Boolean>,
    val onInputName: (String) -> Unit,
    val onSaveNameClick: (String) -> Unit,
    val dismissCallBack: () -> Unit
)
