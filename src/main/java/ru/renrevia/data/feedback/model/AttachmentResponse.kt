/*
 * Models a feedback attachment parsed from JSON, carrying only its URL.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AttachmentResponse {
    /**
     * Stays null when the JSON omits the "url" key.
     */
    @SerialName("url")
    var url: String? = null
}
