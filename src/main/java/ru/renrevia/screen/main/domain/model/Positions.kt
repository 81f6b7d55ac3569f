/*
 * Banner lists for the cartTop, deliverySchedule and homepage1 slots. Each of them may be null.
 */
package ru.renrevia.screen.main.domain.model

class Positions(
    val cartTop: Banners?,
    val deliverySchedule: Banners?,
    val homepage1: Banners?
)
