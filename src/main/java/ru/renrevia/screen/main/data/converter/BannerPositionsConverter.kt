/*
 * Maps the parsed banner response into domain models. It walks from the positions wrapper through
 * each slot's list down to every banner's content string.
 */
package ru.renrevia.screen.main.data.converter

import ru.renrevia.screen.main.data.model.BannerPositionsApiEntity
import ru.renrevia.screen.main.data.model.BannersApiEntity
import ru.renrevia.screen.main.data.model.ContentApiEntity
import ru.renrevia.screen.main.data.model.PositionsApiEntity
import ru.renrevia.screen.main.domain.model.BannerPositions
import ru.renrevia.screen.main.domain.model.Banners
import ru.renrevia.screen.main.domain.model.Content
import ru.renrevia.screen.main.domain.model.Positions

fun BannerPositionsApiEntity.toDomain() = BannerPositions(
    positions = positions.toDomain()
)

/**
 * Each slot is null-checked on its own, so a slot missing from the response becomes a null Banners
 * instead of throwing.
 */
fun PositionsApiEntity.toDomain() = Positions(
    cartTop = cartTop?.toDomain(),
    deliverySchedule = deliverySchedule?.toDomain(),
    homepage1 = homepage1?.toDomain()
)

/**
 * A null list stays null, and an empty list maps to an empty list.
 */
fun BannersApiEntity.toDomain() = Banners(
    banners = this.banners?.map { it.toDomain() }
)

fun ContentApiEntity.toDomain() = Content(
    content = this.content
)
