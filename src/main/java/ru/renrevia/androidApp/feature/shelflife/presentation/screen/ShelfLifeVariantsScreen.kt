/*
 * Binds the shelf-life variants view model to its Compose view. By default the view model comes
 * from Koin, and each new value of its state stream recomposes the view.
 */
package ru.renrevia.androidApp.feature.shelflife.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.shelflife.presentation.view.ShelfLifeVariantsScreenView
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsViewState
import ru.renrevia.feature.shelflife.presentation.viewmodel.ShelfLifeVariantsViewModel

@Composable
fun ShelfLifeVariantsScreen(model: ShelfLifeVariantsViewModel = koinViewModel()) {
    val viewState: ShelfLifeVariantsViewState by model.state.collectAsState()

    // Events go to onEvent by method reference, so each user action reaches the view model
    // unchanged.
    ShelfLifeVariantsScreenView(viewState, model::onEvent)
}
