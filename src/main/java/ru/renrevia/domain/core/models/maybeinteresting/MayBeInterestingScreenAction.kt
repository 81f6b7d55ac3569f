/*
 * Sealed root for maybe-interesting screen actions; its body declares no subtypes.
 */
package ru.renrevia.domain.core.models.maybeinteresting

sealed class MayBeInterestingScreenAction {
}
