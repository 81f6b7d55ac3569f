/*
 * Wraps a Contact as a list row that carries a check callback and a shared selection flow;
 * equality, hashing and item comparison look only at the contact, so rows that differ just in
 * callback or flow count as the same.
 */
package ru.renrevia.data.core.viewType

import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.base.BaseViewType
import ru.renrevia.feature.invitefriend.data.model.Contact

class ContactViewType(
    val contact: Contact,
    val onCheck: (Boolean, Contact) -> Unit,
    val isSelected: StateFlow<Contact?>,
) : BaseViewType() {

    // Two rows are equal when they show the same contact
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContactViewType && other.contact == contact
    }

    override fun hashCode(): Int = contact.hashCode()

    /**
     * Compares only the two arguments and never this row; if either is not a ContactViewType the
     * result is false.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        return if (_newItem is ContactViewType) {
            if (_oldItem is ContactViewType) _newItem.contact == _oldItem.contact else false
        } else false
    }

    override fun toString(): String = "ContactViewType(contact=$contact, onCheck=$onCheck, isSelected=$isSelected)"
}
