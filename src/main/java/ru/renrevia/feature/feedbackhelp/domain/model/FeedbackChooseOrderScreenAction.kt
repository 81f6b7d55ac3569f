/*
 * Sealed root type for order chooser screen actions; it declares no subtypes.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

sealed class FeedbackChooseOrderScreenAction {
}
