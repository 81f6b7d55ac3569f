/*
 * Immutable screen state for picking products to add to a favorites list. Its defaults describe
 * the first load, before any product has arrived.
 */
package ru.renrevia.domain.favorites.addGoodsToFav

import ru.renrevia.domain.core.models.favorites.MainProductWithCheckbox
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum

/**
 * Both products in every pair are non-null. The save button starts disabled, with zero goods
 * chosen.
 */
data class AddGoodsToFavViewStateAndroid(
        val isLoading: Boolean = true,
        val endReached: Boolean = false,
        val moreProductLoading: Boolean = true,
        val listId: String = "",
        val productPairs: List<Pair<MainProductWithCheckbox, MainProductWithCheckbox>> = listOf(),
        val isSaveBtnLoading: Boolean = false,
        val isSaveBtnEnabled: Boolean = false,
        val chooseGoodsCount: Int = 0,
        val buttonState: AddToFavListButtonStateEnum = AddToFavListButtonStateEnum.SaveChanges,
)
