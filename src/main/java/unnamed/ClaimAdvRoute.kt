/*
 * Serializable navigation event carrying a banner id, whose equality, hash and text form depend
 * only on bannerId.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ClaimAdvRoute(
    val bannerId: String,
    override val className: String = ClaimAdvRoute::class.simpleName ?: "Unknown",
    override var analyticsPage: ApiRoute? = null
) : AbstractEvent() {
    /**
     * className and analyticsPage are ignored, so two routes with equal bannerId compare equal
     * even when analyticsPage differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimAdvRoute) return false

        if (bannerId != other.bannerId) return false

        return true
    }

    override fun hashCode(): Int {
        return bannerId.hashCode()
    }

    override fun toString(): String {
        return "ClaimAdv(bannerId=$bannerId)"
    }
}
