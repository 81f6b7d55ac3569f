/*
 * Holds one announcement's id, title, text and whether it is active.
 */
package ru.renrevia.feature.core.domain.model

data class AnnouncementModel(
    val id: String,
    val title: String,
    val text: String,
    val active: Boolean
)
