/*
 * Extension functions copy the six branch fields between layers. A stored BranchRoom becomes the
 * data-layer CurrentBranch, which then maps to the domain CurrentBranch.
 */
package ru.renrevia.screen.profile.data.converter

import ru.renrevia.branch.data.models.BranchRoom
import ru.renrevia.screen.profile.data.model.CurrentBranch

fun BranchRoom.convert() = CurrentBranch(id = id, title = title, minOrderSum = minOrderSum, saleLimitQuantity = saleLimitQuantity, latitude = latitude, longitude = longitude)

fun CurrentBranch.convert() = ru.renrevia.screen.profile.domain.model.CurrentBranch(
    id = id,
    title = title,
    minOrderSum = minOrderSum,
    saleLimitQuantity = saleLimitQuantity,
    latitude = latitude,
    longitude = longitude
)

/**
 * Takes a domain CurrentBranch and builds a new domain CurrentBranch of the same type with the
 * same field values.
 */
fun ru.renrevia.screen.profile.domain.model.CurrentBranch.convert() = ru.renrevia.screen.profile.domain.model.CurrentBranch(
    id = id,
    title = title,
    minOrderSum = minOrderSum,
    saleLimitQuantity = saleLimitQuantity,
    latitude = latitude,
    longitude = longitude
)
