/*
 * Maps the vit balance response into its display model by turning the wipe border timestamp into a
 * formatted date, a day count and a flag. daysUntil compares calendar dates in the system time
 * zone and sends parse failures to the event bus instead of throwing.
 */
package ru.renrevia.feature.core.domain.model

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime

import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

fun VitBalanceDetailsResponse.toModel(): VitBalanceDetailsModel {
    val lastVitCreditedValue = lastVitCredited ?: ""

    return VitBalanceDetailsModel(
        vitBalance = vitBalance ?: 0,
        lastVitCredited = lastVitCreditedValue,
        wipeDate = formatDate(wipeBorder, "d MMMM") ?: "",
        daysToWipe = daysUntil(wipeBorder) ?: 0,
        isShowVitsWipe = if (daysUntil(wipeBorder) in 1..5) true else false

    )
}

// Days from today to the given instant in the system time zone; 0 for a blank or unparsable string
@OptIn(ExperimentalTime::class)
fun daysUntil(isoDateString: String?): Int? {
    // A null input yields null, which the mapper turns into a day count of 0.
    if (isoDateString == null) return null
    if (isoDateString.isBlank()) return 0
    return try {
        val timeZone = TimeZone.currentSystemDefault()
        val currentDate = Clock.System.now().toLocalDateTime(timeZone).date
        val targetDate = Instant.parse(isoDateString).toLocalDateTime(timeZone).date
        currentDate.daysUntil(targetDate)
    } catch (e: Exception) {
        EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
        0
    }
}
