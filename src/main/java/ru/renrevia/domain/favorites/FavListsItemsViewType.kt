/*
 * Sealed row types for the favorites lists screen; each data class holds its click callback, so
 * generated equality compares those lambdas too.
 */
package ru.renrevia.domain.favorites

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.FavoriteModel

sealed class FavListsItemsViewType: BaseViewType() {
    /**
     * Its callback takes a nullable list, unlike FavListItem's non-null one.
     */
    data class AllGoodsListItem(
        val allGoodsTitle: String,
        val onListClick: (List<String>?) -> Unit
    ): FavListsItemsViewType()

    data class FavListItem(
        val listInfo: FavoriteModel,
        val allGoodsTitle: String,
        val onListClick: (List<String>) -> Unit
    ): FavListsItemsViewType()

    data class CreateNewFavList(
        val onCreateNewListClick: () -> Unit
    ): FavListsItemsViewType()
}
