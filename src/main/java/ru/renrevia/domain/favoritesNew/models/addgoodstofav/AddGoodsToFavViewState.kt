/*
 * Holds the whole render state of the goods-selection screen as one immutable value, which is
 * replaced through copy. The defaults describe the first load: the loading flags are on, there is
 * no list id, there are no products, and the save button is disabled.
 */
package ru.renrevia.domain.favoritesNew.models.addgoodstofav

import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.favorites.MainProductWithCheckbox

/**
 * Tells Compose that instances never change, so an unchanged state can skip recomposition.
 */
@Immutable
data class AddGoodsToFavViewState(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val listId: String = "",
    val productPairs: List<Pair<MainProductWithCheckbox, MainProductWithCheckbox>> = listOf(),
    val isSaveBtnLoading: Boolean = false,
    val isSaveBtnEnabled: Boolean = false,
    val chooseGoodsCount: Int = 0,
    val buttonState: AddToFavListButtonStateEnum = AddToFavListButtonStateEnum.SaveChanges
)
