/*
 * Maps action responses and API models to domain models. A missing string becomes empty text, a
 * missing flag becomes false, a missing list becomes an empty list and a missing views count
 * becomes zero, while dates are passed through as given.
 */
package ru.renrevia.screen.action.data.converter

import ru.renrevia.base.commonapi.response.ActionInfoResponse
import ru.renrevia.base.commonapi.response.ActionUserResponse
import ru.renrevia.screen.action.data.model.FullActionApiEntity
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.action.domain.model.ActionInfo
import ru.renrevia.screen.action.domain.model.FullAction

/**
 * Used when a response carries no views count, so such an action reports 0 views.
 */
private const val DEFAULT_COUNT = 0


fun ActionUserResponse.toDomain(): Action {
    return Action(
        id = id ?: "",
        name = this.name ?: "",
        startDate = startDate,
        endDate = endDate,
        photoPath = this.photoPath ?: "",
        url = this.url ?: "",
        hotOffer = hotOffer ?: false

    )
}

fun ActionInfoResponse.toDomain(): ActionInfo {

    return ActionInfo(
        id = id ?: "",
        body = body ?: "",
        apiSearchUrlPath = apiSearchUrlPath ?: "",
        activeInThisCity = activeInThisCity ?: false,
        iPharmTownIds = iPharmTownIds ?: listOf(),
        viewsCount = viewsCount ?: DEFAULT_COUNT,
        photoPath = this.photoPath ?: "",
        name = this.name ?: "",
        startDate = startDate,
        endDate = endDate,
        url = this.url ?: "",
        hotOffer = hotOffer ?: false
    )
}

/**
 * Only products and brands get defaults here, and every other field is copied as typed in
 * FullActionApiEntity, so dateEnd and imageSmall can still be null.
 */
internal fun FullActionApiEntity.convert(): FullAction {
    return FullAction(
        id = id,
        isNews = isNews,
        name = name,
        dateStart = dateStart,
        dateEnd = dateEnd,
        imageSmall = imageSmall,
        imageBig = imageBig,
        content = content,
        products = products ?: listOf(),
        brands = brands ?: listOf()
    )
}
