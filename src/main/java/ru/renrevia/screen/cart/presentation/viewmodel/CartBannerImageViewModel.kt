/*
 * Backs the invite-friend banner in the cart list: a click logs an analytics event, then fires a
 * one-shot click event.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class CartBannerImageViewModel : BaseViewModel(), Diffable {

    val click = SingleLiveEvent<Unit?>()

    fun click() {
        Analytics.logEvent(Event.CART_BANNER_INVITEFRIEND_CLICK)
        click.postValue(Unit)
    }

    /**
     * Any two banner models compare equal as both item and content, so diffing treats the banner
     * as one unchanging row.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is CartBannerImageViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is CartBannerImageViewModel
    }
}
