/*
 * Converts the shared add-to-favorites state into its Android data class, copying each field
 * without change. JvmName fixes the class name that Java callers use for this top-level function.
 */
@file:JvmName("AddGoodsToFavViewStateAndroidKt")

package ru.renrevia.domain.favorites.addGoodsToFav

import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavViewState

/**
 * A field added to the Android class but not mapped here silently keeps its default value.
 */
fun AddGoodsToFavViewState.toAndroid(): AddGoodsToFavViewStateAndroid = AddGoodsToFavViewStateAndroid(
    isLoading = isLoading,
    endReached = endReached,
    moreProductLoading = moreProductLoading,
    listId = listId,
    productPairs = productPairs,
    isSaveBtnLoading = isSaveBtnLoading,
    isSaveBtnEnabled = isSaveBtnEnabled,
    chooseGoodsCount = chooseGoodsCount,
    buttonState = buttonState
)
