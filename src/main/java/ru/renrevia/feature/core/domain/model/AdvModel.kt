/*
 * Holds a title, a subtitle, a visibility flag and an optional banner id.
 */
package ru.renrevia.feature.core.domain.model

data class AdvModel(
	val title: String,
	val subTitle: String,
	val isVisible: Boolean,
	val bannerId: String?
)
