/*
 * Serializable event carrying an order id and an archive order id, whose type() always reports
 * ApiRoute.ORDER_INFO.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DetailOrderInfo(
    val id: String? = null,
    val archiveOrderId: String? = null
) : AbstractEvent() {

    /**
     * Falls back to "Unknown" if the class has no simple name.
     */
    val className: String = DetailOrderInfo::class.simpleName ?: "Unknown"

    val orderType: ApiRoute = ApiRoute.ORDER_INFO

    override fun type(): ApiRoute {
        return orderType
    }

    /**
     * Only the two ids take part; className and orderType hold the same values on every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailOrderInfo) return false
        if (id != other.id) return false
        if (archiveOrderId != other.archiveOrderId) return false
        return true
    }

    /**
     * Null ids count as 0, so two instances with both ids null hash alike, matching equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (archiveOrderId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DetailOrderInfo(id=$id, archiveOrderId=$archiveOrderId)"
    }
}
