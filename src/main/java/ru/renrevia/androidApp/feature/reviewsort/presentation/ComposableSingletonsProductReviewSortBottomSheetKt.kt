/*
 * Holds two shared composable lambdas for the review sort sheet; the content lambda renders by
 * invoking the body lambda.
 */
package ru.renrevia.androidApp.feature.reviewsort.presentation

import androidx.compose.runtime.Composable

object ComposableSingletonsProductReviewSortBottomSheetKt {
    @JvmField
    val sortSheetBodyLambda: @Composable () -> Unit = {
    }

    @JvmField
    val sortSheetContentLambda: @Composable () -> Unit = {
        sortSheetBodyLambda()
    }
}
