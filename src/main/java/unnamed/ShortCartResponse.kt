/*
 * Serializable cart totals; every field defaults to null, so a response without a given field
 * still decodes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ShortCartResponse(
    public val totalAmount: Int? = null,
    public val totalSum: Double? = null,
    public val totalProfit: Double? = null,
    public val totalNoDiscSum: Double? = null,
    public val totalPositions: Int? = null,
)
