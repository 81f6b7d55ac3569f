/*
 * Turns a tapped video URL into a screen event and emits it through the product card view model
 * instead of navigating directly.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.domain.product.models.ProductCardScreenEvent

/** Callback: пользователь тапнул на видео — открываем его по полному URL. */
internal class OpenVideoPlayerRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(url: String) {
        val vm = receiver as ProductCardViewModelKmm
        val event = if (url.contains("rutube.ru"))
            ProductCardScreenEvent.OpenRuTubeVideo(url = url)
        else
            ProductCardScreenEvent.OpenRuTubeVideo(url = url)
        // The event goes out through emitEvent, so opening the video is left to whatever collects
        // the view model's events; the url is forwarded as given.
        vm.emitEvent(event)
    }
}
