/*
 * Gift list row holder whose bind ignores the content, leaving the view as inflated.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.giftholders

import android.view.View

import ru.renrevia.domain.cart.viewtype.GiftViewType
import ru.renrevia.utils.recycler.BaseHolder

class EmptyGiftHolder(view: View) : BaseHolder<GiftViewType>(view) {
    override fun bind(content: GiftViewType) = Unit
}
