/*
 * Rx consumer that accepts a cart response and does nothing with it.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Consumer
import ru.renrevia.base.commonapi.response.FullCartResponse

internal object IgnoreCartResponse : Consumer<FullCartResponse> {
    override fun accept(t: FullCartResponse?) {}
}
