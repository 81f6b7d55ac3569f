/*
 * Serializable route for a call action with an optional phone number. Its category is whatever
 * analyticsPage holds, which is null until assigned.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable
class CallUsRoute(
    val phone: String?
) : AbstractEvent() {
    val className: String = CallUsRoute::class.simpleName ?: "Unknown"
    var analyticsPage: ApiRoute? = null

    companion object {
        /**
         * Only slot 2 of the three is filled, lazily, with the ApiRoute serializer.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(3).also {
            it[2] = lazy(LazyThreadSafetyMode.PUBLICATION) { ApiRoute.serializer() }
        }
    }

    override val category: ApiRoute? get() = analyticsPage

    /**
     * Equality ignores className and analyticsPage. Two routes with a null phone are equal and
     * both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallUsRoute) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        return phone?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallUs(phone=$phone)"
    }
}
