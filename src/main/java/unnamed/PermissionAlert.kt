/*
 * Wraps a single message as a serializable event whose equals, hashCode and toString look at
 * message alone, leaving name and action out.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class PermissionAlert(
  public val message: String
) : AbstractEvent() {
  public val name: String = PermissionAlert::class.simpleName ?: "Unknown"

  /**
   * Starts null and can be reassigned, yet two alerts with equal messages stay equal whatever
   * their action holds.
   */
  override var action: ListType? = null

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PermissionAlert) return false
    if (this.message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + message.hashCode()
    return result
  }

  public override fun toString(): String =
      buildString {
        append("PermissionAlert(")
        append("message=").append(message)
        append(')')
      }
}
