/*
 * Shows the dialog that asks whether to delete a favorites list, as a bottom-sheet screen. The
 * route is handed to the view model through parametersOf. Dismissing the sheet and cancelling the
 * dialog both send Close. Confirming sends Confirm, with withGoods taken from the chosen option.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.favoriteslist.presentation.view.DeleteFavListDialog
import ru.renrevia.androidApp.navigation.LocalBottomSheetBackground
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.DeleteFavListScreenEvent
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.DeleteFavListViewModel

@Composable
internal fun DeleteFavListScreen(
    list: Route.DeleteFavList,
    model: DeleteFavListViewModel = koinViewModel {
        parametersOf(list)
    }
) {
    val holder = LocalBottomSheetBackground.current

    // Lets the bottom sheet route its dismissal to the view model while this screen is shown
    DisposableEffect(holder, model) {
        // The holder is nullable, so without a provided LocalBottomSheetBackground no handler is
        // registered.
        holder?.dismissHandler = { model.onEvent(DeleteFavListScreenEvent.Close) }
        onDispose {
            // Clearing on dispose stops a later sheet from reaching this model after the screen
            // leaves.
            holder?.dismissHandler = null
        }
    }
    // The option index maps to withGoods as follows: 0 gives false, and any other value, such as
    // 1, gives true. Wrapping the lambdas in remember(model) keeps the same instances across
    // recompositions until the model changes.
    DeleteFavListDialog(
        list.listName,
        remember(model) { { model.onEvent(DeleteFavListScreenEvent.Close) } },
        remember(model) { { option: Int -> model.onEvent(DeleteFavListScreenEvent.Confirm(withGoods = option != 0)) } }
    )
}
