/*
 * Parsed banners for one slot. The list itself may be null.
 */
package ru.renrevia.screen.main.data.model

class BannersApiEntity(
    val banners: List<ContentApiEntity>?
)
