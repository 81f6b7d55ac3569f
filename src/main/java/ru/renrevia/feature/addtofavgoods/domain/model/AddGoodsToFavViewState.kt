package ru.renrevia.feature.addtofavgoods.domain.model

import ru.renrevia.feature.core.domain.model.MainProductWithCheckbox

/**
 * Products are shown two to a row; a null second value means the last row holds one product.
 */
data class AddGoodsToFavViewState(
    val isLoading: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val listId: String,
    val productPairs: List<Pair<MainProductWithCheckbox, MainProductWithCheckbox?>>,
    val isSaveBtnLoading: Boolean,
    val isSaveBtnEnabled: Boolean,
    val chooseGoodsCount: Int,
    val buttonState: AddToFavListButtonStateEnum,
)
