/*
 * Top-level body of the banners/getPositions reply, holding the per-slot positions.
 */
package ru.renrevia.screen.main.data.model

class BannerPositionsApiEntity(
    val positions: PositionsApiEntity
)
