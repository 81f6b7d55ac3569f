/*
 * Serializable response holding an attachment url, which falls back to null when absent.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
internal class KtorAttachmentResponse(val url: String? = null)
