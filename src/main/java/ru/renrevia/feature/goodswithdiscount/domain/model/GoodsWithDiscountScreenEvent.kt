/*
 * Lists the inputs the discounted-goods screen can send to its handler, whether user clicks,
 * paging or start and stop. Objects carry no data, while classes carry the product, applied
 * filter, advertising info or media that the input refers to.
 */
package ru.renrevia.feature.goodswithdiscount.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class GoodsWithDiscountScreenEvent {
	object ClearFiltersClick : GoodsWithDiscountScreenEvent()
	class AddToCartClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
	class OnAppliedFilterClick(val filter: AppliedFilterVT) : GoodsWithDiscountScreenEvent()
	/**
	 * Carries the favourite flag together with the product rather than the product alone.
	 */
	class ToggleFavoriteClick(val product: MainProductModel, val isFavorite: Boolean) : GoodsWithDiscountScreenEvent()
	/**
	 * The payload is nullable, so whoever handles this event must accept a null advertising info.
	 */
	class OnAdvInfoClick(val advInfo: AdvInfoModel?) : GoodsWithDiscountScreenEvent()
	/**
	 * The media is nullable as well, so a selection can arrive without any content.
	 */
	class OnMediaSelected(val media: ProductMediaContent?) : GoodsWithDiscountScreenEvent()
	class SubscribeClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
	class UnsubscribeClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
	class OnProductClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
	class SelectProductClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
	object OpenFilterDialog : GoodsWithDiscountScreenEvent()
	object OpenSortDialog : GoodsWithDiscountScreenEvent()
	object OnBackClick : GoodsWithDiscountScreenEvent()
	object OpenCartClick : GoodsWithDiscountScreenEvent()
	/**
	 * Carries no page number, so the receiver must track which page comes next itself.
	 */
	object LoadNextPage : GoodsWithDiscountScreenEvent()
	object OnStart : GoodsWithDiscountScreenEvent()
	object OnStop : GoodsWithDiscountScreenEvent()
}
