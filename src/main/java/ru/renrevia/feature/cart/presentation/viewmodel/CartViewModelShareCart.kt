/*
 * Requests a cart share link and sends it to the screen on success.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.cart.domain.model.CartScreenAction
import ru.renrevia.ktor.showErrorBanner

internal suspend fun CartViewModel.shareCart() {
    val result = cartRepository.generateShareCartLink()
    showErrorBanner(result)
    if (result.isSuccess) {
        // Strips surrounding double quotes; a null link becomes an empty string.
        val rawLink = result.getOrThrow().orEmpty().removeSurrounding("\"")
        sendEvent(CartScreenAction.ShareCartLink(rawLink))
    }
}
