/*
 * An informational message with text, an optional request id and a timestamp, compared by value
 * across all three fields.
 */
package unnamed

class InformationalMessage(
    val message: String,
    val requestId: String?,
    override val timestamp: Long
) : MessageBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformationalMessage) return false

        if (message != other.message) return false
        if (requestId != other.requestId) return false
        // Two messages that differ only in timestamp are not equal.
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null requestId contributes 0 to the hash.
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString() = "Informational(message=$message, requestId=$requestId, timestamp=$timestamp)"
}
