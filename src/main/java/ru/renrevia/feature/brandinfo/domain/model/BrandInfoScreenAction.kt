/*
 * Declares an empty sealed interface; Kotlin keeps its implementors in this package and module.
 */
package ru.renrevia.feature.brandinfo.domain.model

sealed interface BrandInfoScreenAction
