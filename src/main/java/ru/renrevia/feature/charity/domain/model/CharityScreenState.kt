package ru.renrevia.feature.charity.domain.model

/**
 * Whole screen snapshot; banners and topUsers hold Any, so elements must be cast before use.
 */
data class CharityScreenState(
    val isLoading: Boolean,
    val vitBalance: Int,
    val userName: String,
    val enteredVits: Int,
    val hideInRating: Boolean,
    val banners: List<Any>,
    val topUsers: List<Any>,
    val isDonateBtnLoading: Boolean,
    val isDonateBtnEnabled: Boolean,
)
