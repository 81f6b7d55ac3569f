/*
 * Declares a sealed marker interface for brand-info screen actions, with no members.
 */
package ru.renrevia.domain.category.brandinfo

sealed interface BrandInfoScreenAction
