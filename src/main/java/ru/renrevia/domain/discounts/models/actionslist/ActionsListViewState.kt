/*
 * Immutable snapshot of the actions list screen state.
 */
package ru.renrevia.domain.discounts.models.actionslist

import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Defaults start with loading and more-actions loading on and no data, so the first state shows
 * loading.
 */
data class ActionsListViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val moreActionsLoading: Boolean = true,
    val endReached: Boolean = false,
    val banners: List<BaseBannerModel> = listOf(),
    val actions: List<ShortActionModel> = listOf(),
)
