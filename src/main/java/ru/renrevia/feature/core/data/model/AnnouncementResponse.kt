/*
 * Announcement model; every field defaults to null, so decoding accepts input with any property
 * missing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementResponse(
    val id:   String? = null,
    val title: String? = null,
    val text:  String? = null,
    val active: Boolean? = null,
)
