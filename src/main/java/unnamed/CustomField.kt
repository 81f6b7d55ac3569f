/*
 * Holds a key and value pair. The constructor takes a bit mask of which fields were present and
 * keeps each value only when its bit is set. Equality and hashing compare both fields.
 */
package unnamed

@Serializable
class CustomField(
    seen: Int,
    key: String?,
    value: String?
) {
    val key: String?
    val value: String?

    init {
        // Fields missing from the seen mask default to null
        if ((seen and 1) == 0) {
            this.key = null
        } else {
            this.key = key
        }
        // Bit 2 governs value, so seen = 2 keeps value and leaves key null, while seen = 3 keeps
        // both.
        if ((seen and 2) == 0) {
            this.value = null
        } else {
            this.value = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CustomField) {
            return false
        } else if (key != other.key) {
            return false
        } else {
            return value == other.value
        }
    }

    override fun hashCode(): Int {
        var result = if (key != null) key.hashCode() else 0
        return result * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val key = key
        val value = value
        return "CustomField(key=$key, value=$value)"
    }

    companion object
}
