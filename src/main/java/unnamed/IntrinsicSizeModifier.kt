/*
 * Reports one intrinsic size from the owner's layout height state and 0 for the other three;
 * equality follows the owner.
 */
package unnamed

class IntrinsicSizeModifier(
    val owner: TextLayoutState
) : c9c {

    /**
     * The height is truncated by toInt, so 12.7 gives 12, while NaN or -3.0 give 0.
     */
    override fun a(density: l63): Int =
        (owner.layoutInfo.heightState as ou7).h().takeUnless { it.isNaN() }?.toInt()?.takeIf { it >= 0 } ?: 0

    override fun b(density: l63, layoutDirection: r26): Int = 0

    override fun c(density: l63): Int = 0

    override fun d(density: l63, layoutDirection: r26): Int = 0

    override fun equals(other: Any?): Boolean = other is IntrinsicSizeModifier &&
            other.owner == owner

    override fun hashCode(): Int = owner.hashCode()
}
