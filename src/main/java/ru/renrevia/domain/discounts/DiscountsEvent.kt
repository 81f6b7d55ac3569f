package ru.renrevia.domain.discounts

/**
 * What the mini-shop goods screen hands its view model: the toolbar's back click and a tap on the
 * banner's advertising label.
 */
sealed class DiscountsEvent {
    data object BackClick : DiscountsEvent()
    data object AdvertisingLabelClick : DiscountsEvent()
}
