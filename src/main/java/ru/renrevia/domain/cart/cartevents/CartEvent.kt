/*
 * Closed set of cart inputs: lifecycle signals, loading, analytics, quantity changes, deletion,
 * authorization, sharing and ordering.
 */
package ru.renrevia.domain.cart.cartevents

sealed class CartEvent {
    object InitLoadCart: CartEvent()

    object OnStart: CartEvent()

    object OnStop: CartEvent()

    object OnPause: CartEvent()

    object SendAnalytics: CartEvent()

    /**
     * A class with no fields, so each instance equals only itself.
     */
    class ChangeAmount: CartEvent()

    class PlusClick: CartEvent()

    class MinusClick: CartEvent()

    class DeleteProduct: CartEvent()

    object OpenAuthScreen: CartEvent()

    object ShareCart: CartEvent()

    object CreateOrder: CartEvent()
}
