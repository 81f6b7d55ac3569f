package ru.renrevia.feature.maybeinteresting.domain.model

/**
 * One-time actions emitted by MayBeInterestingViewModel.
 */
sealed class MayBeInterestingScreenAction
