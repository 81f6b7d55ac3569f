/*
 * Maps nullable response objects into domain models whose fields are never null. Each missing
 * field becomes an empty string or zero, and the discount mapper calls the stage mapper for each
 * stage.
 */
@file:JvmName("PrDiscountModelKt")

package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.PrDiscStageResponse
import ru.renrevia.data.core.model.PrDiscountResponse

/**
 * A null stages list gives an empty list. mapNotNull drops null entries, so a list of [null,
 * stage] yields one stage model.
 */
fun PrDiscountResponse.toModel(): PrDiscountModel = PrDiscountModel(
    id = id ?: "",
    name = name ?: "",
    goodVendorName = goodVendorName ?: "",
    price = price ?: 0.0,
    noDiscPrice = noDiscPrice ?: 0.0,
    profit = profit ?: 0.0,
    startDate = startDate ?: "",
    endDate = endDate ?: "",
    stages = stages?.mapNotNull { it?.toModel() } ?: emptyList(),
    currentStage = currentStage ?: 0,
    redeemedAmount = redeemedAmount ?: 0,
    confirmedAmount = confirmedAmount ?: 0
)

fun PrDiscStageResponse.toModel(): PrDiscStageModel = PrDiscStageModel(
    amount = amount ?: 0,
    discPrc = discPrc ?: 0.0,
    discSum = discSum ?: 0.0
)
