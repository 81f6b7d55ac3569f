package ru.renrevia.feature.addtofavgoods.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductPromoModel

/**
 * Each product is paired with its promo, and a null second value means that product has no promo.
 */
data class AddGoodsToFavViewState(
    val isLoading: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val listId: String,
    val productPairs: List<Pair<MainProductModel,ProductPromoModel?>>,
    val isSaveBtnLoading: Boolean,
    val isSaveBtnEnabled: Boolean,
    val chooseGoodsCount: Int,
    val buttonState: AddToFavListButtonStateEnum,
)
