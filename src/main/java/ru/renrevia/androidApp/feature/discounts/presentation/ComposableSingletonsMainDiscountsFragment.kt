/*
 * Holds two composable lambdas that are created once, when the object is initialised, so every
 * reader gets the same instance; each is built by composableLambdaInstance around a
 * ComposeContentLambda.
 */
package ru.renrevia.androidApp.feature.discounts.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeContentLambda

object ComposableSingletonsMainDiscountsFragmentKt {
    /**
     * The cast is unchecked because composableLambdaInstance returns a ComposableLambda, which is
     * stored here as a plain composable function type.
     */
    @Suppress("UNCHECKED_CAST")
    val contentSlot: @Composable () -> Unit = composableLambdaInstance(
        -70764306,
        false,
        ComposeContentLambda(17),
    ) as @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    val screenContent: @Composable () -> Unit = composableLambdaInstance(
        -159070475,
        false,
        ComposeContentLambda(18),
    ) as @Composable () -> Unit
}
