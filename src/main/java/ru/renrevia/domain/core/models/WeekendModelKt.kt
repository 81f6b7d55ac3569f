/*
 * Maps WeekendResponse to WeekendModel; missing text becomes empty, missing flag false, date stays
 * nullable.
 */
@file:JvmName("WeekendModelKt")

package ru.renrevia.domain.core.models

import ru.renrevia.data.cart.model.WeekendResponse

fun WeekendResponse.toDomain(): WeekendModel = WeekendModel(
    text = text.orEmpty(),
    date = date,
    isWeekend = isWeekend ?: false,
)
