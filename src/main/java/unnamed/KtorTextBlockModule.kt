/*
 * Serializable carousel module holding an optional numeric id and optional text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KtorTextBlockModule(
    val id: Long? = null,
    val text: String? = null,
) : CarouselModule()
