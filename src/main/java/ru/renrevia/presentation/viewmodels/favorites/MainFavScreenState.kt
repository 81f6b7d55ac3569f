/*
 * Immutable UI state for the main favorites screen: product items, horizontal list items, the
 * chosen sort and the banner type. By default both lists are empty, the sort is Popular(true), and
 * the banner uses the main-favorites type.
 */
package ru.renrevia.presentation.viewmodels.favorites

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType

data class MainFavScreenState(
    val products: List<MainProductViewType> = emptyList(),
    val horizontalLists: List<FavoriteListsViewType> = emptyList(),
    val sortType: SortType = SortType.Popular(true),
    val bannerType: BannerTypeModel = BannerTypeModel(BannerTypeParam.MainFavorites)
)
