/*
 * Domain form of the positions response, wrapping the per-slot banners.
 */
package ru.renrevia.screen.main.domain.model

class BannerPositions(
    val positions: Positions
)
