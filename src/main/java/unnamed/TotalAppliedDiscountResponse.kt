/*
 * Response model for one applied discount, in which every field may be absent and defaults to
 * null.
 */
package unnamed

@o6a
data class TotalAppliedDiscountResponse(
    val type: String? = null,
    val description: String? = null,
    val sum: Double? = null,
    val percent: Int? = null,
    val name: String? = null,
    val isPromoCode: Boolean? = null
)
