/*
 * Maps a WeekendResponse to a domain Weekend, copying text, date and isWeekend as they are.
 */
package ru.renrevia.screen.cart.data.converter

import ru.renrevia.base.commonapi.response.WeekendResponse
import ru.renrevia.screen.cart.domain.model.Weekend

fun WeekendResponse.toDomain() = Weekend(text = text, date = date, isWeekend = isWeekend)
