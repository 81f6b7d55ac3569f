/*
 * Maps a waiting-vitamins response to WaitingVitaminsModel, with 0 or empty defaults for the
 * amount, order number and formatted date.
 */
package ru.renrevia.domain.vitamins

import ru.renrevia.feature.orders.data.model.KtorWaitingVitaminsResponse
import ru.renrevia.utils.formatDate

fun KtorWaitingVitaminsResponse.toWaitingVitaminsModel(): WaitingVitaminsModel = WaitingVitaminsModel(
    vitsAmount = this.vitaminsToBeCredited ?: 0,
    creditDate =  this.plannedVitaminsCredited,
    orderNum =  this.orderNum ?: "",
    plannedVitaminsCredited =  this.plannedVitaminsCredited.formatDate("d MMMM") ?: ""
)
