/*
 * Review screen state: loading flag, optional address, name, rating and text fields, review state
 * and button flags.
 */
package ru.renrevia.feature.autodestreview.domain.model

import ru.renrevia.feature.productreview.domain.model.ReviewState

data class AutoDestReviewViewState(
    val isLoading: Boolean,
    val address: String?,
    val userName: String,
    val autoDestRate: AutoDestRate,
    val review: String,
    val state: ReviewState,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
)
