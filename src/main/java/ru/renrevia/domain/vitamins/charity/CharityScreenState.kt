/*
 * Immutable snapshot of the charity screen: balance, donor form fields, banner and top-user lists,
 * and donate button status.
 */
package ru.renrevia.domain.vitamins.charity

import androidx.compose.runtime.Stable

@Stable
data class CharityScreenState(
    val isLoading: Boolean,

    val vitBalance: Int,
    val userName: String,
    val enteredVits: Int,
    val hideInRating: Boolean,

    val banners: List<Any>,
    val topUsers: List<Any>,

    val isDonateBtnLoading: Boolean,
    val isDonateBtnEnabled: Boolean
)
