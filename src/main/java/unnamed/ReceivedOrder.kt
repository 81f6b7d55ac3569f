/*
 * Serializable order event carrying the order's amounts and code status; its className is fixed
 * and its analyticsPage starts as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReceivedOrder(
    val orderId: String,
    val vitsAmount: Int,
    val isCodeEntered: Boolean,
    val plannedVitaminsCredited: String,
) : AbstractEvent() {
    override val className: String = ReceivedOrder::class.simpleName ?: "Unknown"
    override var analyticsPage: ListType? = null
}
