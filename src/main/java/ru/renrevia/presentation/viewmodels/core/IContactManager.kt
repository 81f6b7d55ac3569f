package ru.renrevia.presentation.viewmodels.core

import ru.renrevia.data.core.Contact

interface IContactManager {

    /**
     * Matching contacts are delivered through onLoading rather than returned.
     */
    fun loadContact(query: String, onLoading: (List<Contact>) -> Unit)
}
