/*
 * A serializable tracking event for receiving an order. It carries orderId, vitsAmount and
 * plannedVitaminsCredited. type holds the class's simple name, and getTrackingData returns the
 * mutable details. equals, hashCode and toString use only the three constructor values, so details
 * has no effect on them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ReceiveOrder(
    val orderId: String,
    val vitsAmount: Int,
    val plannedVitaminsCredited: String,
) : AbstractEvent() {

    val type: String = ReceiveOrder::class.simpleName ?: "Unknown"

    var details: ApiRoute? = null

    override fun getTrackingData(): ApiRoute? = details

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveOrder) return false

        if (orderId != other.orderId) return false
        if (vitsAmount != other.vitsAmount) return false
        if (plannedVitaminsCredited != other.plannedVitaminsCredited) return false

        return true
    }

    /**
     * Computes ((hash(orderId) * 31) + vitsAmount) * 31 + hash(plannedVitaminsCredited), with Int
     * overflow wrapping. For example, hashes of 1 and 2 with vitsAmount 3 give (31 + 3) * 31 + 2 =
     * 1056.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode() * 31
        result = 31 * (result + vitsAmount)
        result += plannedVitaminsCredited.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReceiveOrder(orderId=$orderId, vitsAmount=$vitsAmount" +
            ", plannedVitaminsCredited=$plannedVitaminsCredited)"
    }
}
