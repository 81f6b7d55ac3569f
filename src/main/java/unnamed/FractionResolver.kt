/*
 * Returns the primary source's fraction if it lies in 0..1, else the fallback's, else 1.0; resolve
 * loads the primary source, then the fallback.
 */
package unnamed

class FractionResolver(
    val primary: FractionSource,
    val fallback: FractionSource
) {
    fun resolveFraction(): Double {
        val primaryFraction = primary.fraction()
        if (primaryFraction != null) {
            val value = primaryFraction.toDouble()
            // NaN or out-of-range values such as 1.5 fail this check and fall through.
            if (value in 0.0..1.0) {
                return value
            }
        }

        val fallbackFraction = fallback.fraction()
        if (fallbackFraction != null) {
            val value = fallbackFraction.toDouble()
            if (value in 0.0..1.0) {
                return value
            }
        }

        return 1.0
    }

    suspend fun resolve() {
        primary.load()
        fallback.load()
    }
}
