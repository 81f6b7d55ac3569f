/*
 * Marks whether an attachment was added, is loading, or hit an error.
 */
package ru.renrevia.domain.feedback.models

enum class AttachmentStatus {
    Added,
    Error,
    Loading
}
