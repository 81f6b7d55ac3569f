/*
 * One feedback dialog: uid, type and messages are required, while formattedDate and status may be
 * null.
 */
package ru.renrevia.screen.feedback.domain.model

import ru.renrevia.feature.feedback.data.model.FeedbackStatus as DialogStatus

data class FeedbackHistoryItem (val uid: String, val formattedDate: String?, val type: String, val messages: List<DialogMessage>, val status: DialogStatus?)
