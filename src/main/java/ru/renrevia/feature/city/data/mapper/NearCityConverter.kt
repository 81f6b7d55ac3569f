/*
 * Maps a nearby-city response to its domain model and fills absent fields with defaults.
 */
package ru.renrevia.feature.city.data.mapper

import ru.renrevia.feature.core.data.model.NearCityResponse
import ru.renrevia.feature.core.domain.model.NearCityModel

/**
 * A missing distance becomes 0.0, the same value as a real zero distance.
 */
fun NearCityResponse.toModel() = NearCityModel(
    id = this.id ?: "",
    name = this.name ?: "",
    state = this.state ?: "",
    distance = this.distance ?: 0.0
)
