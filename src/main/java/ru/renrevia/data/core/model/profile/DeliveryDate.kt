/*
 * Serializable holder for three optional time strings; any key missing from input decodes as null.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDate(
    val shipTimeStart: String? = null,
    val shipTimeEnd: String? = null,
    val deadline: String? = null
)
