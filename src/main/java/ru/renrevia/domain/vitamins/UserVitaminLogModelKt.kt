/*
 * Maps a vitamin log response to UserVitaminLogModel, defaulting every missing value to 0 or an
 * empty string.
 */
package ru.renrevia.domain.vitamins

import ru.renrevia.feature.core.data.model.KtorVitaminsLogResponse
import ru.renrevia.utils.extensions.clean
import ru.renrevia.utils.formatDate

fun KtorVitaminsLogResponse.toUserVitaminLogModel () = UserVitaminLogModel(
    points = this.value ?: 0,
    eventTime= this.eventTime ?: "",
    date = this.eventTime.formatDate("dd.MM.yyyy")  ?: "",
    time = this.eventTime.formatDate("HH:mm")  ?: "",
    description = this.description?.clean() ?: "",
    orderId = this.orderId ?: ""
)
