/*
 * A serializable tracking event for an order survey, keyed by orderNum. type holds the class's
 * simple name, and getTrackingData returns the mutable details. equals, hashCode and toString use
 * only orderNum, so details never affects equality.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class OrderSurvey(
    val orderNum: String,
) : AbstractEvent() {

    val type: String = OrderSurvey::class.simpleName ?: "Unknown"

    var details: ApiRoute? = null

    override fun getTrackingData(): ApiRoute? = details

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSurvey) return false
        return orderNum == other.orderNum
    }

    override fun hashCode(): Int {
        return orderNum.hashCode()
    }

    override fun toString(): String {
        return "OrderSurvey(orderNum=$orderNum)"
    }
}
