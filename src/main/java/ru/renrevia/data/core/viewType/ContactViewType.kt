package ru.renrevia.data.core.viewType

import ru.renrevia.base.BaseViewType

class ContactViewType : BaseViewType() {

    // Any two instances are equal: the item holds no state of its own
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContactViewType
    }

    // The item has no hashable state
    override fun hashCode(): Int = throw NullPointerException()

    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        // Returns false whenever either item is not a ContactViewType, so mixed item types are
        // never treated as the same entry.
        return if (_newItem is ContactViewType) {
            if (_oldItem is ContactViewType) throw NullPointerException() else false
        } else false
    }

    override fun toString(): String = "ContactViewType(contact=null, onCheck=null, isSelected=null)"
}
