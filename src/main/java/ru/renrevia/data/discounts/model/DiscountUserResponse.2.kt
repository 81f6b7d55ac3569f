package ru.renrevia.data.discounts.model

import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.domain.discounts.models.DiscountsModel

/**
 * Copies fields one-to-one, keeping nulls; adInfo is converted only when present.
 */
fun Discounts.toModel() = DiscountsModel(
    id = id,
    photoPath = photoPath,
    name = name,
    startDate = startDate,
    endDate = endDate,
    url = url,
    hotOffer = hotOffer,
    adInfo = adInfo?.toDomain()
)
