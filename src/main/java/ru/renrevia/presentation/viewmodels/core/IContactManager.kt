/*
 * Contract for searching device contacts, with results returned through a callback.
 */
package ru.renrevia.presentation.viewmodels.core

import ru.renrevia.feature.invitefriend.data.model.Contact

interface IContactManager {

    fun loadContact(query: String, onLoading: (List<Contact>) -> Unit)
}
