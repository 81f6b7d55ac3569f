/*
 * Holds event metadata as a value whose equality, hash and text all use the three fields.
 */
package unnamed

/** Provides extra metadata on events like a timestamp. */
class EventMetadata(
  val timestamp: Long,
  val sessionId: String,
  val additionalCustomKeys: Map<String, Any>
) {
  /**
   * Equal when sessionId, timestamp and additionalCustomKeys all match; the map compares by
   * entries.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
        other is EventMetadata &&
            sessionId == other.sessionId &&
            timestamp == other.timestamp &&
            additionalCustomKeys == other.additionalCustomKeys

  override fun hashCode(): Int {
    // Combines the fields equals uses, so equal instances hash alike.
    var result = sessionId.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + additionalCustomKeys.hashCode()
    return result
  }

  override fun toString(): String =
    "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
}
