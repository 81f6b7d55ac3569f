/*
 * Binds the fund view model's state to FundView and routes the view's events back to the model.
 */
package ru.renrevia.androidApp.feature.fund.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.fund.presentation.view.FundView
import ru.renrevia.feature.fund.presentation.viewmodel.FundViewModel

@Composable
internal fun FundScreen(model: FundViewModel = koinViewModel()) {
    val state by model.state.collectAsState()
    // remember(model) keeps the same onEvent reference across recompositions until the model
    // changes.
    FundView(fundUrl = state.fundUrl, onEvent = remember(model) { model::onEvent })
}
