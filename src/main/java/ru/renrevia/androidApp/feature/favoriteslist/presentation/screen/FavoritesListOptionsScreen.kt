/*
 * Shows the option sheet for a favorites list, with the route passed to the view model through
 * parametersOf. While the screen is composed, it registers a dismiss handler on the bottom-sheet
 * holder, so a sheet dismissal sends Close. The handler is removed when the screen leaves
 * composition or when the holder or model changes. Each button in FavoritesListOptions forwards
 * exactly one screen event to the same view model.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.favoriteslist.presentation.view.FavoritesListOptions
import ru.renrevia.androidApp.navigation.LocalBottomSheetBackground
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListOptionsScreenEvent
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListOptionsViewModel

@Composable
internal fun FavoritesListOptionsScreen(
    options: Route.FavoritesListOptions,
    model: FavoritesListOptionsViewModel = koinViewModel {
        parametersOf(options)
    }
) {
    val holder = LocalBottomSheetBackground.current

    // Lets the bottom sheet route its dismissal to the view model while this screen is shown
    DisposableEffect(holder, model) {
        // If the holder is null, the sheet has nowhere to route dismissal, and this screen
        // registers nothing.
        holder?.dismissHandler = { model.onEvent(FavoritesListOptionsScreenEvent.Close) }
        onDispose {
            // Resetting the handler to null keeps the holder from calling a view model that is no
            // longer shown.
            holder?.dismissHandler = null
        }
    }
    // Every callback is remembered per model, so FavoritesListOptions receives stable lambdas
    // across recompositions. delete sends DeleteList, and each of the other two sends its own
    // event.
    FavoritesListOptions(
        addList = remember(model) { { model.onEvent(FavoritesListOptionsScreenEvent.ChangeGoods) } },
        makeAllAvailable = remember(model) { { model.onEvent(FavoritesListOptionsScreenEvent.ChangeName) } },
        delete = remember(model) { { model.onEvent(FavoritesListOptionsScreenEvent.DeleteList) } }
    )
}
