/*
 * Ad label ready for display, with a visibility flag and an optional banner id.
 */
package ru.renrevia.domain.core.models.banners

data class AdvModel(
    val title: String,
    val subTitle: String,
    val isVisible: Boolean,
    val bannerId: String? = null,
)
