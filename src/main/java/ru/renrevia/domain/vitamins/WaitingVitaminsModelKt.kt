package ru.renrevia.domain.vitamins

import ru.renrevia.feature.orders.data.model.KtorWaitingVitaminsResponse
import ru.renrevia.utils.formatDate

fun KtorWaitingVitaminsResponse.toWaitingVitaminsModel(): WaitingVitaminsModel = WaitingVitaminsModel(
    vitsAmount = this.vitsAmount ?: 0,
    creditDate =  this.creditDate,
    orderNum =  this.orderNum ?: "",
    plannedVitaminsCredited =  this.creditDate.formatDate("d MMMM") ?: ""
)
