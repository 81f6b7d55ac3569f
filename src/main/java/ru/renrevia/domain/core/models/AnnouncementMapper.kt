/*
 * Maps an announcement response to the domain model, turning missing strings into empty ones and a
 * missing active flag into false.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.AnnouncementResponse

fun AnnouncementResponse.toDomain(): AnnouncementModel {
    return AnnouncementModel(
        id = id ?: "",
        title = title ?: "",
        text = text ?: "",
        active = active ?: false
    )
}
