/*
 * Presents one alternative product as a row with derived price and image; taps post the product to
 * a click event shared with its sibling rows.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.products.domain.model.ProductSlim

class AlternativeItemViewModel(
        val item: ProductSlim,
        val click: SingleLiveEvent<ProductSlim>
) : BaseViewModel() {

    val price = PriceViewModel(
            item.price,
            item.priceOld,
            item.hasDiscount,
            item.isAvailable,
            item.unit != null,
            item.unit
    )

    /**
     * Takes the first photo's medium link, else its original, small or preview link; null when
     * there are no photos.
     */
    val image: String? = item.photos
            ?.map { it.medium ?: it.original ?: it.small ?: it.preview }
            ?.firstOrNull()

    fun click() {
        click.postValue(item)
    }

}
