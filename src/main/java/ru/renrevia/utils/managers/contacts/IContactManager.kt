package ru.renrevia.utils.managers.contacts

import ru.renrevia.feature.invitefriend.data.model.Contact

interface IContactManager {
    /**
     * Returns matching contacts. The query may be empty.
     */
    fun findContacts(query: String): List<Contact>

    /** The older callers' form: hands the matching contacts to [onResult]. */
    fun loadContact(query: String, onResult: (List<Contact>) -> Unit) = onResult(findContacts(query))
}
