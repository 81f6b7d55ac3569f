package ru.renrevia.data.discounts.model

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.domain.discounts.models.DiscountDetailModel
import ru.renrevia.domain.discounts.models.DiscountsModel

/**
 * Every field defaults to null, so any may be absent in the response.
 */
@Serializable
data class DiscountUserResponse(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val data: List<Discounts>? = null
)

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
    advModel = adInfo?.toDomain()
)

/** The same mapping for an action of the live discounts repository's list. */
fun ru.renrevia.feature.discounts.data.model.KtorShortActionResponse.toModel() = DiscountsModel(
    id = id,
    photoPath = photoPath,
    name = name,
    startDate = startDate,
    endDate = endDate,
    url = url,
    hotOffer = hotOffer,
    advModel = adInfo?.toDomain()
)

/** The live discounts repository's discount info as the G2 detail model (the list's photo, as above). */
fun ru.renrevia.feature.discounts.data.model.DiscountResponse.toModel() = DiscountDetailModel(
    id = id,
    photo = photoPath,
    name = name,
    body = body,
    adInfo = adInfo?.toDomain()
)
