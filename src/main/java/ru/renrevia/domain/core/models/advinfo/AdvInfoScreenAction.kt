/*
 * Sealed root type for adv info screen actions, with an empty body.
 */
package ru.renrevia.domain.core.models.advinfo

sealed class AdvInfoScreenAction {}
