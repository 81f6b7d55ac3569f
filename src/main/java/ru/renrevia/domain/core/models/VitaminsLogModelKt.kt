/*
 * Maps a KtorVitaminsLogResponse into a VitaminsLogModel. Null text fields become empty strings, a
 * null value becomes 0 and a null eventType becomes VitaminsEventType.Other. The date is formatted
 * with DEFAULT_DATE_PATTERN, and the color is picked by the amount's sign.
 */
@file:JvmName("VitaminsLogModelKt")

package ru.renrevia.domain.core.models

import ru.renrevia.feature.core.data.model.KtorVitaminsLogResponse
import ru.renrevia.data.core.model.vitamins.VitaminsEventType
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRString

fun KtorVitaminsLogResponse.toModel(resourceString: MRString, resourceColor: MRColor) = VitaminsLogModel(
    eventTime = eventTime ?: "",
    date = dateFormatIso8601(eventTime, DEFAULT_DATE_PATTERN) ?: "",
    description = description ?: "",
    amountText = resourceString.vitLogAmount(value ?: 0),
    eventType = eventType ?: VitaminsEventType.Other,
    invitedUserId = invitedUserId ?: "",
    wasIncludedToTotalBalance = wasIncludedToTotalBalance ?: "",
    reviewedItemId = reviewedItemId ?: "",
    vitAmountColor = getAmountColor(value ?: 0, resourceColor)
)

/**
 * Zero counts as non-negative: 0 gets vitPlusColor, -5 gets vitMinusColor.
 */
private fun getAmountColor(amount: Int, resourceColor: MRColor): Int {
    return if (amount < 0) resourceColor.vitMinusColor else resourceColor.vitPlusColor
}

/**
 * Two-digit day, short month text and four-digit year.
 */
const val DEFAULT_DATE_PATTERN = "dd MMM yyyy"
