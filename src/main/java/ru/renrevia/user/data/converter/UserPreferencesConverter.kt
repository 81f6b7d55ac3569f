package ru.renrevia.user.data.converter

import ru.renrevia.base.commonapi.response.UserPreferencesResponse
import ru.renrevia.city.data.converter.toDomain
import ru.renrevia.screen.order.delivery.data.model.toDomain
import ru.renrevia.user.domain.model.UserPreferences

fun UserPreferencesResponse.toDomain(): UserPreferences {
    // A missing city or auto-destination stays null instead of failing the conversion.
    return UserPreferences(
        selectedCity = this.selectedCity?.toDomain(),
        selectedAutoDest = this.selectedAutoDest?.toDomain(),
    )
}
