/*
 * Builds a ShortActionModel from a short action response, turning missing strings into empty ones,
 * formatting the end date for display and picking a colour from hotOffer and whether the end date
 * has passed. The current time is read once, and both steps compare against it in the system time
 * zone.
 */
package ru.renrevia.feature.discounts.domain.model

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.feature.core.domain.model.toAdvModel
import ru.renrevia.feature.discounts.data.model.KtorShortActionResponse
import ru.renrevia.utils.formatDate

@OptIn(ExperimentalTime::class)
fun KtorShortActionResponse.toShortActionModel(): ShortActionModel {
    val currDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    // Drops the year when the action ends this year: an end date in the current year formats as "d
    // MMMM", one in any other year as "dd MMMM yyyy". An empty or unparsable endDate, or a null
    // from formatDate, yields an empty string.
    val dateTo = if (!endDate.isNullOrEmpty()) {
        val expiredDate = try {
            Instant.parse(endDate).toLocalDateTime(TimeZone.currentSystemDefault())
        } catch (_: Exception) {
            null
        }
        if (expiredDate != null) {
            if (currDate.date.year == expiredDate.date.year) {
                endDate.formatDate(desiredFormat = "d MMMM") ?: ""
            } else {
                endDate.formatDate(desiredFormat = "dd MMMM yyyy") ?: ""
            }
        } else {
            ""
        }
    } else {
        ""
    }
    return ShortActionModel(
        id = id.orEmpty(),
        imageUrl = photoPathWebp.orEmpty(),
        name = name.orEmpty(),
        dateTo = dateTo,
        adv = adInfo?.toAdvModel(),
        url = url.orEmpty(),
        color =
            run {
                val isActualDate = if (endDate.isNullOrEmpty()) {
                    false
                } else {
                    try {
                        val expiredDate = Instant.parse(endDate).toLocalDateTime(TimeZone.currentSystemDefault())
                        currDate <= expiredDate
                    } catch (_: Exception) {
                        false
                    }
                }
                // Red whenever hotOffer is true. Yellow only when hotOffer is explicitly false and
                // the end date is missing, unparsable or already past. Otherwise Grey, which
                // covers a null hotOffer and a false one whose date is still ahead.
                if (hotOffer == false && !isActualDate) {
                    ActionColorState.Yellow
                } else if (hotOffer == true) {
                    ActionColorState.Red
                } else {
                    ActionColorState.Grey
                }
            }
    )
}
