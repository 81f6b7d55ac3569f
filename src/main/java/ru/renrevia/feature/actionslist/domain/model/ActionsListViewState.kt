/*
 * Whole-screen snapshot that the view model replaces through copy on every load, refresh and
 * banner fetch.
 */
package ru.renrevia.feature.actionslist.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.discounts.domain.model.ShortActionModel

data class ActionsListViewState(
    val isLoading : Boolean,
    val isRefreshing : Boolean,
    val moreActionsLoading: Boolean,
    val endReached : Boolean,
    val banners: List<BaseBannerModel>,
    val actions: List<ShortActionModel>,
)
