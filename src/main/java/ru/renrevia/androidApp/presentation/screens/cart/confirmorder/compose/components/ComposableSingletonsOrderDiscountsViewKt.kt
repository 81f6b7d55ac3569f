/*
 * Creates one composable lambda instance with the fixed key 2143195027 around
 * DisclaimerContentLambda(11) and exposes it as a static JVM field.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.DisclaimerContentLambda

object ComposableSingletonsOrderDiscountsViewKt {
    @JvmField
    val orderDiscountsLambda: ComposableLambda = composableLambdaInstance(2143195027, false, DisclaimerContentLambda(11))
}
