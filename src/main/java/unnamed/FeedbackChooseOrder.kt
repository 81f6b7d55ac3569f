/*
 * Serializable event for choosing an order to give feedback on, with an optional preselected order
 * id, an empty order list by default and the class's simple name as sourceName.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackChooseOrder(
    val selectedType: FeedbackType,
    val selectedOrderId: String?,
    val openingSourceKey: String,
    val orders: List<Order> = emptyList(),
) : AbstractEvent() {
    val sourceName: String = FeedbackChooseOrder::class.simpleName ?: "Unknown"

    override var trackingData: App? = null
}
