/*
 * Maps feedback history responses and dialog entities to FeedbackHistoryItem. Each message keeps
 * its raw ISO-8601 text beside a parsed date, and messages are sorted newest first. A missing uid,
 * type or message list becomes empty.
 */
package ru.renrevia.screen.feedback.data.converter

import ru.renrevia.base.commonapi.response.FeedbackHistoryItemResponse
import ru.renrevia.base.commonapi.response.FeedbackMessageResponse
import ru.renrevia.screen.feedback.data.model.FeedbackDialogApiEntity
import ru.renrevia.screen.feedback.domain.model.DialogMessage
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem
import ru.renrevia.utils.Utils

fun FeedbackHistoryItemResponse.toDomain() : FeedbackHistoryItem {
    val msgs = this.messages?.map { it.toDomain() } ?: emptyList()
    // The shown date comes from the latest message with a parsed date. Messages whose date is null
    // are skipped; if none remain, null is formatted. Null dates sort last.
    return FeedbackHistoryItem(
        uid = this.uid ?: "",
        formattedDate = Utils.dateFormatIso8601(msgs.filter { it.date != null }.maxByOrNull { it.date!! }?.textDate,"dd MMMM yyyy"),
        type = this.typeCode ?: "",
        messages = msgs.sortedByDescending { it.date },
        status = this.status
    )
}

/**
 * A message counts as the user's own when its fullName is null or empty.
 */
private fun FeedbackMessageResponse.toDomain() : DialogMessage {
    return DialogMessage(
        date = Utils.getFormatIso8601Date(this.created),
        textDate = this.created,
        own = this.fullName.isNullOrEmpty(),
        text = this.text
    )
}

/**
 * A dialog of the feedback history answer: its date shown as on the other history items, its
 * messages newest first.
 */
fun FeedbackDialogApiEntity.toDomain(): FeedbackHistoryItem =
    FeedbackHistoryItem(
        uid = id,
        formattedDate = Utils.dateFormatIso8601(date, "dd MMMM yyyy"),
        type = type,
        messages = messages.map {
            // Here the own flag comes directly from the entity, not from a name check.
            DialogMessage(date = Utils.getFormatIso8601Date(it.date), textDate = it.date, own = it.own, text = it.text)
        }.sortedByDescending { it.date },
        status = null
    )
