/*
 * Serializable announcement payload whose fields all fall back to null when absent from the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AnnouncementResponse(
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val active: Boolean? = null
)
