/*
 * Serializable descriptor whose two nullable fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PackDesc(
    val accusative: String? = null,
    val hideOne: Boolean? = null
)
