/*
 * Three one-off screen actions, each carrying either a URL or an error message that may be null.
 */
package ru.renrevia.domain.discounts.models.maindiscounts

sealed class MainDiscountsScreenAction {
    data class SelectProductError(val message: String?) : MainDiscountsScreenAction()
    data class ShowImage(val url: String) : MainDiscountsScreenAction()
    data class OpenMedia(val url: String) : MainDiscountsScreenAction()
}
