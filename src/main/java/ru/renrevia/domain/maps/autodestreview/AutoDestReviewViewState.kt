/*
 * Immutable review-screen snapshot: form inputs, review state, and separate loading flags for the
 * whole screen and its button.
 */
package ru.renrevia.domain.maps.autodestreview

import ru.renrevia.feature.autodestreview.domain.model.AutoDestRate
import ru.renrevia.feature.productreview.domain.model.ReviewState

data class AutoDestReviewViewState(
    val isLoading: Boolean,
    val address: String?,
    val userName: String,
    val autoDestRate: AutoDestRate,
    val review: String,
    val state: ReviewState,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean
)
