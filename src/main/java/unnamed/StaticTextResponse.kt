/*
 * Serializable static text entry whose fields all default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StaticTextResponse(
    val id: String? = null,
    val name: String? = null,
    val text: String? = null,
    val url: String? = null
)
