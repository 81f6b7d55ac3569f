/*
 * Immutable holder of one city's order and delivery details.
 */
package unnamed

data class OrderCityInfo(
    val id: String,
    val prepositionalName: String,
    val autoDestCount: Int,
    val deliveryDate: String,
    val daysUntilDelivery: Int?
)
