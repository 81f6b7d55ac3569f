/*
 * Sealed root for this screen's one-off actions; it declares no subtypes.
 */
package ru.renrevia.feature.advinfo.domain.model

sealed class AdvInfoScreenAction() {
}
