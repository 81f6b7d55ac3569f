/*
 * Shows the cart's gift list with three row kinds: no gifts, a title and a gift product.
 * getItemViewType turns each entry's GiftViewType subclass into a number, and getItemLayout and
 * onCreateViewHolder both choose by that number. All three methods must agree on 0, 1 and 2, so a
 * new row kind needs the same number added to each.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.giftholders.EmptyGiftHolder
import ru.renrevia.androidApp.presentation.adapters.cart.giftholders.GiftTitleViewHolder
import ru.renrevia.androidApp.presentation.adapters.cart.giftholders.ProductGiftHolder
import ru.renrevia.domain.cart.viewtype.GiftViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

/**
 * Адаптер подарков в корзине.
 * Типы ячеек: 0 — нет подарков, 1 — заголовок, 2 — товар-подарок.
 */
class GiftProductsAdapter : BaseAdapter<GiftViewType>(){

    override fun getItemViewType(position: Int): Int {
        // The order of branches does not follow the numbers: products are 2 and the title is 1.
        // Any other subclass throws instead of falling back to a default row.
        return when(differ.currentList[position]){
            is GiftViewType.EmptyGiftsViewType -> 0
            is GiftViewType.GiftsProductsViewType -> 2
            is GiftViewType.GiftsTitleViewType -> 1
            else -> throw Exception("GiftProductsAdapter viewType not found")
        }
    }
    override fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<GiftViewType> {
        // Each number must match the holder for the layout that getItemLayout returns for it. A
        // number that getItemViewType never returns throws.
        return when (viewType){
            0 -> EmptyGiftHolder(view)
            1 -> GiftTitleViewHolder(view)
            2 -> ProductGiftHolder(view)
            else -> throw Exception("GiftProductsAdapter holder not found")
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType){
            0 -> R.layout.empty_gifts_item
            1 -> R.layout.gifts_title_item
            2 -> R.layout.gift_item
            else -> throw Exception("GiftProductsAdapter layout not found")
        }
    }

    companion object
}
