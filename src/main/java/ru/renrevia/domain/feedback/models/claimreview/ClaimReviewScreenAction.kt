/*
 * Sealed root type for claim review screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.feedback.models.claimreview

sealed class ClaimReviewScreenAction {

}
