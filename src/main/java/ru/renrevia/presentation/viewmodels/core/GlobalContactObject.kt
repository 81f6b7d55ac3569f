/*
 * Process-wide contact list kept in a state flow, starting empty and shared by every reader.
 */
package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.flow.MutableStateFlow

import ru.renrevia.feature.invitefriend.data.model.Contact

object GlobalContactObject {
    val globalContact: MutableStateFlow<List<Contact>> = MutableStateFlow(listOf())
}
