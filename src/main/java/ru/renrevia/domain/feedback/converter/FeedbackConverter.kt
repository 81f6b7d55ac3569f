/*
 * Converts a paged feedback history response into list items. Each thread becomes a
 * FeedbackHistoryItem with a typed code, a date resolved through MRString and an unread count. The
 * list is ordered by each thread's first message timestamp.
 */
package ru.renrevia.domain.feedback.converter

import ru.renrevia.data.feedback.model.FeedbackHistoryItemResponse
import ru.renrevia.data.feedback.model.FeedbackHistoryPagingResponse
import ru.renrevia.domain.feedback.FeedbackHistoryDetail
import ru.renrevia.domain.feedback.FeedbackHistoryItem
import ru.renrevia.domain.feedback.TypeCodeEnum
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.managers.resourses.MRString

fun FeedbackHistoryPagingResponse.toDomain(mr: MRString): FeedbackHistoryDetail {
    // Sorts descending on the raw created text of each item's first message, so later timestamps
    // in one format come first; missing data gives an empty list.
    val maps = this.data?.map { it.toDomain(mr) }?.sortedByDescending { it.data }
    return FeedbackHistoryDetail(
        data = maps ?: emptyList(),
        totalPages = totalPages ?: ""
    )
}

fun FeedbackHistoryItemResponse.toDomain(mr: MRString): FeedbackHistoryItem {
    val date = this.messages?.map { it.created.dateFormatIso8601("dd MMMM yyyy") }
    // The first formatted message date is the key passed to mr.fromValue, while data keeps the
    // unformatted timestamp that serves as the sort key.
    val data = date?.mapNotNull { it }?.firstOrNull()
    return FeedbackHistoryItem(
        uid = uid ?: "",
        typeCode = typeCode.convertTypeCode(),
        created = mr.fromValue(data ?: ""),
        feedbackNum = feedbackNum,
        data = messages?.firstOrNull()?.created ?: "",
        countUnread = unreadMessagesCount ?: 0
    )
}


/**
 * Unrecognized or null codes default to Question.
 */
fun String?.convertTypeCode() = when(this) {
    "Idea" -> TypeCodeEnum.Idea
    "Error" -> TypeCodeEnum.Error
    else -> TypeCodeEnum.Question
}
