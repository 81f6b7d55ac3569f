/*
 * Maps a branch location received from the API onto the domain model, copying every field
 * unchanged, including a null zoom.
 */
package ru.renrevia.screen.filialselection.data.converter

import ru.renrevia.screen.filialselection.data.model.BranchLocationApiEntity
import ru.renrevia.screen.filialselection.domain.model.BranchLocation

fun BranchLocationApiEntity.toDomain(): BranchLocation = BranchLocation(
    id = this.id,
    name = this.name,
    latitude = this.latitude,
    longitude = this.longitude,
    zoom = this.zoom
)
