/*
 * Bundles the email editor's data and callbacks; only the two StateFlow fields can change over
 * time, so the view must observe them.
 */
package ru.renrevia.domain.profile

import kotlinx.coroutines.flow.StateFlow

data class EditEmailModel(
    val email: String?,
    val saveButtonEnableFlow: StateFlow<Boolean>,
    val emailWasChangedFlow: StateFlow<Boolean>,
    val emailVerified: Boolean,
    val dismissCallBack: () -> Unit,
    val onInputEmail: (String) -> Unit,
    val onSaveEmailClick: (String) -> Unit,
    val repeatConfirmEmailClick: () -> Unit,
)
