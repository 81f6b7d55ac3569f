/*
 * Serializable analytics-style event carrying the chosen review sort type, direction and an
 * opening source key, reporting its class simple name as source.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProductReviewSort(
    val sortType: SortType,
    val sortDirection: SortDirection,
    val openingSourceKey: String,
) : AbstractEvent() {
    override val sourceName: String = ProductReviewSort::class.simpleName ?: "Unknown"
    override var extras: EventExtras? = null
}
