/*
 * Banners for one slot. The list is null when the response had none.
 */
package ru.renrevia.screen.main.domain.model

class Banners(
    val banners: List<Content>?
)
