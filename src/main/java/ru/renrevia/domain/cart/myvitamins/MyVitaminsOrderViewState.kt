/*
 * Immutable state of the vitamins order screen: a loading flag, a vits amount and a wipe flag.
 */
package ru.renrevia.domain.cart.myvitamins

data class MyVitaminsOrderViewState(

    val isLoading: Boolean,
    val vitsAmount: Int,
    val isWipe: Boolean,
)
