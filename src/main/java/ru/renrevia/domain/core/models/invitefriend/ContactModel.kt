/*
 * Pairs a Contact with a checked flag and click callback; data-class equality also compares the
 * lambda.
 */
package ru.renrevia.domain.core.models.invitefriend

import ru.renrevia.feature.invitefriend.data.model.Contact

data class ContactModel(
    val contactModel: Contact,
    val isChecked: Boolean,
    val onClick: () -> Unit,
)
