/*
 * Serializable event holding an opening source key, with a mutable entry point that starts as
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteOrder(val openingSourceKey: String) : AbstractEvent() {
    val typeName: String = DeleteOrder::class.simpleName ?: "Unknown"

    override var entryPoint: ListType? = null
}
