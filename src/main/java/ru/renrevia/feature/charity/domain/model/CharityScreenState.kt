package ru.renrevia.feature.charity.domain.model

import ru.renrevia.feature.core.domain.model.CharityTopUser

/**
 * Whole screen snapshot; banners hold Any, so elements must be cast before use.
 */
data class CharityScreenState(
    val isLoading: Boolean = false,
    val vitBalance: Int = 0,
    val userName: String = "",
    val enteredVits: Int = 0,
    val hideInRating: Boolean = false,
    val banners: List<Any> = emptyList(),
    val topUsers: List<CharityTopUser> = emptyList(),
    val isDonateBtnLoading: Boolean = true,
    val isDonateBtnEnabled: Boolean = false,
)
