/*
 * Describes an announcement whose fields all default to null, so absent keys decode as null.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementResponse(
    val id: String? = null,
    val title: String? = null,
    val text: String? = null,
    val active: Boolean? = null
)
