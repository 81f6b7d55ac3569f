@file:JvmName("ShortActionModelKt")

package ru.renrevia.domain.discounts.models.actionslist

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.feature.discounts.data.model.KtorShortActionResponse
import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.utils.formatDate

private fun KtorShortActionResponse.getActionColorState(): ActionColorState {
    val isCompleted: Boolean = isActionCompleted(this.endDate)
    // A null hotOffer always gives Grey. A true hotOffer gives Red whatever the date.
    return when {
        this.hotOffer == true -> ActionColorState.Red
        this.hotOffer == false && isCompleted -> ActionColorState.Yellow
        else -> ActionColorState.Grey
    }
}

private fun getActionDate(dateString: String?): String {
    if (!dateString.isNullOrEmpty()) {
        val currentDateTime: LocalDateTime = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
        val inputDateTime: LocalDateTime = try {
            Instant.parse(dateString).toLocalDateTime(TimeZone.currentSystemDefault())
        } catch (e: Exception) {
            // An unparseable date yields empty text.
            return ""
        }
        // A date in the current year shows day and month only, while other years add the year.
        val mask: String =
            if (currentDateTime.year == inputDateTime.year) "d MMMM" else "dd MMMM yyyy"

        // Formats the raw string, not the parsed value, and a null result becomes empty.
        return dateString.formatDate(mask) ?: ""
    }
    return ""
}

private fun isActionCompleted(dateString: String?): Boolean {
    if (!dateString.isNullOrEmpty()) {
        // Получаем текущую дату и время
        val currentDateTime: LocalDateTime =
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        // Парсим дату из строки
        val inputDateTime =
            try {
                Instant.parse(dateString).toLocalDateTime(TimeZone.currentSystemDefault())
            } catch (e: Exception) {
                // An unparseable date counts as completed.
                return true
            }

        // Сравниваем текущую дату и дату из строки
        if (currentDateTime <= inputDateTime) {
            // An end equal to or after now means still running.
            return false
        }
    }
    // Also reached for a null or empty date, so missing dates count as completed.
    return true
}

/**
 * colorState and endDate each read the clock separately.
 */
fun KtorShortActionResponse.toShortModel() = ShortActionModel(
    id = this.id.orEmpty(),
    photo = this.photoPathWebp.orEmpty(),
    name = this.name.orEmpty(),
    url = this.url.orEmpty(),
    colorState = getActionColorState(),
    advModel = this.adInfo?.toDomain(),
    endDate = getActionDate(this.endDate),
)
