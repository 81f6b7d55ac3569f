/*
 * Holds two shared ComposableLambda objects as static fields. Each is created once from a fixed
 * key and an AllReviewsBtnViewContent value, and the false argument marks it as not tracked.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.AllReviewsBtnViewContent

object `ComposableSingletons$AllProductReviewsScreenViewKt` {
    @JvmField
    val firstComposableLambda: ComposableLambda =
        composableLambdaInstance(1198126951, false, AllReviewsBtnViewContent(12))

    @JvmField
    val secondComposableLambda: ComposableLambda =
        composableLambdaInstance(-47590897, false, AllReviewsBtnViewContent(13))
}
