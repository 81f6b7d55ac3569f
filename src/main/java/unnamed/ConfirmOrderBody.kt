/*
 * A serializable order confirmation body; the confirm code may be omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderBody(
    val orderId: String,
    val confirmCode: String? = null
)
