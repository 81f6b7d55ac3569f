/*
 * Wraps a value as its toString text, together with a quoted flag and an optional serial
 * descriptor. If a descriptor is given it must be inline, or construction throws
 * IllegalArgumentException.
 */
package unnamed

public class LabeledValue(value: Any, public val quoted: Boolean, public val inlineClass: kotlinx.serialization.descriptors.SerialDescriptor?) :
  BaseLabeledValue() {

  public val text: String = value.toString()

  init {
    require(inlineClass == null || inlineClass.isInline)
  }

  public override val label: String
    get() = text

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only quoted and text take part in equality and in hashCode. Two values that differ only in
    // inlineClass are therefore equal.
    if (other == null || this::class.java != other::class.java) return false
    other as LabeledValue
    if (quoted != other.quoted) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    var result = quoted.hashCode()
    result = 31 * result + text.hashCode()
    return result
  }

  /**
   * A quoted value is rendered through JsonQuoting into a fresh string, while label always returns
   * the raw text.
   */
  public override fun toString(): String =
    if (quoted) buildString { JsonQuoting.appendQuoted(text, this) } else text
}
