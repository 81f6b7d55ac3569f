/*
 * Actions the gift screen sends out; OpenGift carries a gift id string.
 */
package ru.renrevia.feature.floctory.domain.model

sealed class FloctoryGiftScreenAction {
    class OpenGift(val giftId: String) : FloctoryGiftScreenAction()
}
