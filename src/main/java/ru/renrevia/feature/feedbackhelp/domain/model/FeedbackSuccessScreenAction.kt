/*
 * Sealed root type for success screen actions; it declares no subtypes.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

sealed class FeedbackSuccessScreenAction {
}
