/*
 * Serializable response carrying one optional url. It defaults to null when the field is absent
 * and has no public setter.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorAttachmentResponse {
    var url: String? = null
        private set
}
