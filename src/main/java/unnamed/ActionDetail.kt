/*
 * Serializable actions-category event carrying a discount URL and recording its own class name as
 * type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActionDetail(
    val discountUrl: String
) : AbstractEvent() {
    private val type: String = ActionDetail::class.simpleName ?: "Unknown"
    override val category: ApiRoute = ApiRoute.ACTIONS
}
