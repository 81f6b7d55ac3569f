/*
 * Pairs a Contact with its selection flag for the contact list.
 */
package ru.renrevia.domain.core.models.invitefriend.contactlist

import ru.renrevia.feature.invitefriend.data.model.Contact

data class ContactModel(val contactModel: Contact, val isChecked: Boolean)
