/*
 * Holds shared composable lambdas for the search history dialog; the content lambda calls the body
 * lambda, which renders SearchHistoryDialogScreen with its default view model.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.searchhistory.presentation.screen.SearchHistoryDialogScreen

object ComposableSingletonsSearchHistoryDialogKt {
    @JvmField
    val searchHistoryBodyLambda: @Composable () -> Unit = {
        SearchHistoryDialogScreen()
    }

    @JvmField
    val searchHistoryContentLambda: @Composable () -> Unit = {
        searchHistoryBodyLambda()
    }
}
