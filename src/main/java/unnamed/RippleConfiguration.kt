/*
 * Holds a ripple color and optional alpha values with value-based equality. equals and hashCode
 * use only color and rippleAlpha, while toString also prints a fixed focus=null.
 */
package unnamed

class RippleConfiguration(
    val color: Color,
    val rippleAlpha: RippleAlpha?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (this.color != other.color) return false
        if (this.rippleAlpha != other.rippleAlpha) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // focus is always null and contributes 0
        result = 31 * result
        // A null rippleAlpha hashes as 0, so configurations with equal colors and null alphas are
        // equal and hash alike.
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=$color, focus=null, rippleAlpha=$rippleAlpha)"
    }
}
