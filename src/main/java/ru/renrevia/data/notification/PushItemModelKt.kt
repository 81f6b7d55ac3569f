/*
 * Converts a cached push entity into a display model. Missing strings become empty ones, and the
 * day and time labels come from the date string parsed as a number.
 */
package ru.renrevia.data.notification

import cache.PushEntity
import ru.renrevia.utils.convertSecondsWithFormat
import ru.renrevia.utils.daysBetweenTodayAndInput
import ru.renrevia.utils.formatDateFromMilliseconds
import ru.renrevia.utils.managers.resourses.MRString

fun PushEntity.toItem(stringRes: MRString): PushItemModel {
    return PushItemModel(
        messageId = messageId,
        action = action ?: "",
        actionId = actionId ?: "",
        title = title ?: "",
        text = text ?: "",
        imageUrl = imageUrl ?: "",
        date = date ?: "",
        dateText = getDateText(date?.toLongOrNull(), stringRes),
        isShowImage = false,
        timeText = convertSecondsWithFormat(date?.toLongOrNull(), "HH:mm"),
        messageType = messageType,
        campaignId = campaignId
    )
}

fun getDateText(date: Long?, stringRes: MRString): String {
    // A count of 0 days gives the today label and 1 gives yesterday; any other count, such as 5,
    // falls through to a day-and-month format.
    return when (daysBetweenTodayAndInput(date)) {
        0L -> stringRes.today
        1L -> stringRes.yesterday
        else -> formatDateFromMilliseconds(date, "dd MMMM")
    }
}
