/*
 * Sealed action type for the claim screen that declares no cases.
 */
package ru.renrevia.feature.claimreview.domain.model

sealed class ClaimReviewScreenAction {

}
