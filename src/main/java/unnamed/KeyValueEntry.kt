/*
 * Immutable key/value pair whose equality and hash both depend on the key and the value together.
 */
package unnamed

class KeyValueEntry(key: String, value: EntryValue) {
    val key: String = key

    val value: EntryValue = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Compares runtime classes exactly, so null or an object of any other type returns false
        // before the cast below.
        if (other?.javaClass != KeyValueEntry::class.java) return false

        other as KeyValueEntry
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
