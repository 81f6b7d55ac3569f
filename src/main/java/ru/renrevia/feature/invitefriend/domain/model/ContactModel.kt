/*
 * Wraps a data-layer Contact together with whether that contact is checked.
 */
package ru.renrevia.feature.invitefriend.domain.model

import ru.renrevia.feature.invitefriend.data.model.Contact

data class ContactModel(
    val contactModel: Contact,
    val isChecked: Boolean
)
