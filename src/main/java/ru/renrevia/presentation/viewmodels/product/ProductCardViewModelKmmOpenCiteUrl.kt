/*
 * Forwards the given url to the screen as an OpenCiteUrl event.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.product.models.ProductCardScreenEvent

private fun ProductCardViewModelKmm.openCiteUrl(url: String) {
    sendEvent(ProductCardScreenEvent.OpenCiteUrl(url))
}
