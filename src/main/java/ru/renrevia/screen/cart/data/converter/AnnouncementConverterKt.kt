package ru.renrevia.screen.cart.data.converter

import ru.renrevia.base.commonapi.response.AnnouncementModelResponse
import ru.renrevia.screen.cart.domain.model.AnnouncementModel

/**
 * The fields keep their names.
 */
fun AnnouncementModelResponse.toDomain() = AnnouncementModel(
        id = id,
        title = title,
        text = text,
        active = active
)
