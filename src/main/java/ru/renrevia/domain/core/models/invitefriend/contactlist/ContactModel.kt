package ru.renrevia.domain.core.models.invitefriend.contactlist

import ru.renrevia.data.core.Contact

/**
 * Being a data class, toggling selection means copy(isChecked = ...); equality compares both
 * fields.
 */
data class ContactModel(val contactModel: Contact, val isChecked: Boolean)
