/*
 * Serializable sort event carrying the chosen order and the opening source key; sourceName is the
 * class's simple name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProductSort(
    val sortType: SortOrder,
    val openingSourceKey: String,
) : AbstractEvent() {
    val sourceName: String = ProductSort::class.simpleName ?: "Unknown"

    private var extra: ListType? = null

    override fun listType(): ListType? {
        return extra
    }
}
