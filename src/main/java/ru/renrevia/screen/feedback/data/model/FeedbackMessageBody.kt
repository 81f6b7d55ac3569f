/*
 * Payload pairing a dialog identifier with one message text.
 */
package ru.renrevia.screen.feedback.data.model

data class FeedbackMessageBody(
    val dialogUid: String,
    val message: String
)
