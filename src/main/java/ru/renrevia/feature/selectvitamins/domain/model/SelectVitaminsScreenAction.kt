/*
 * Sealed action type, declared without subtypes, used as the view model's action type argument.
 */
package ru.renrevia.feature.selectvitamins.domain.model

internal sealed class SelectVitaminsScreenAction
