/*
 * Holds two shared composable lambdas for the search screen; the content lambda renders by
 * invoking the body lambda.
 */
package ru.renrevia.androidApp.feature.search.presentation

import androidx.compose.runtime.Composable

object ComposableSingletonsSearchFragmentKt {
    @JvmField
    val searchScreenBodyLambda: @Composable () -> Unit = {
    }

    @JvmField
    val searchScreenContentLambda: @Composable () -> Unit = {
        searchScreenBodyLambda()
    }
}
