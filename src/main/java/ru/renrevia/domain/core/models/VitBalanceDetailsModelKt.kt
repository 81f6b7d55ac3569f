/*
 * Turns a balance-details response into VitBalanceDetailsModel. The wipe border timestamp becomes
 * three fields: a formatted date, a day count and a show-warning flag. getDaysToWipe counts
 * calendar days in the device time zone and reports failures through EventBus instead of throwing.
 * isShowVitsWipe then checks that count against the constants' window.
 */
@file:JvmName("VitBalanceDetailsModelKt")

package ru.renrevia.domain.core.models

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

/**
 * Inclusive upper bound of the warning window checked by isShowVitsWipe.
 */
const val VITS_WIPE_MAX_DAYS_BEFORE = 5

const val VITS_WIPE_MIN_DAYS_BEFORE = 1

// Days from today until the given date; 0 for a blank or unparsable date, null for no date.
@OptIn(ExperimentalTime::class)
fun getDaysToWipe(dateString: String?): Int? =
    if (dateString == null) null else {
        // Stays 0 when parsing fails, so a bad date reads like a wipe due today.
        var days = 0
        if (dateString.isNotBlank()) {
            try {
                val currentDate = Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
                val wipeDate = Instant.parse(dateString)
                    .toLocalDateTime(TimeZone.currentSystemDefault())
                    .date
                // This is negative when the wipe date has already passed.
                days = currentDate.daysUntil(wipeDate)
            } catch (e: Exception) {
                EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
            }
        }
        days
    }

fun VitBalanceDetailsResponse.toModel(): VitBalanceDetailsModel {
    val vitBalanceDetails =
        VitBalanceDetailsModel(
            vitBalance = this.vitBalance?.toInt() ?: 0,
            lastVitCredited = this.lastVitCredited ?: "",
            wipeDate = this.wipeBorder.formatDate("d MMMM") ?: "",
            daysToWipe = getDaysToWipe(this.wipeBorder) ?: 0,
            isShowVitsWipe = getDaysToWipe(this.wipeBorder)?.isShowVitsWipe() ?: false,
        )
    return vitBalanceDetails
}

/**
 * The range is 1 until 6, so 1..5 shows the warning: 5 days gives true, while 0 or 6 gives false.
 */
fun Int.isShowVitsWipe() =
    this in VITS_WIPE_MIN_DAYS_BEFORE until VITS_WIPE_MAX_DAYS_BEFORE + 1
