/*
 * Serializable pair of an optional id and name, with value equality over both fields; equals,
 * hashCode and toString are written out by hand.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ItemVariantsInfo(
    val id: String? = null,

    val name: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemVariantsInfo) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both fields null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemVariantsInfo(id=$id, name=$name)"
    }
}
