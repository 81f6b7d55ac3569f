/*
 * Renders the body of a dialog for adding a product to a favourites list. The screen entry point
 * collects the view model's state flow and passes it, with the view model's event handler, to a
 * stateless content composable. The content shows a title row with a close button, then a
 * scrollable area that cross-fades between a loading placeholder and the lists, then a button for
 * creating a new list. Every user action goes back as an AddProductToFavListScreenEvent through
 * the single onEvent callback. The content only reads state and never changes it.
 */
package ru.renrevia.androidApp.feature.addproducttofavlist.presentation.screen

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.addproducttofavlist.presentation.view.AddProductToFavList
import ru.renrevia.androidApp.feature.addproducttofavlist.presentation.view.AddProductToFavListPlaceholder
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListViewState
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListScreenEvent
import ru.renrevia.feature.addproducttofavlist.presentation.viewmodel.AddProductToFavListViewModel

@Composable
fun AddProductToFavListScreen(
    model: AddProductToFavListViewModel = koinViewModel()
) {
    // collectAsState subscribes to the state flow, and the delegate triggers recomposition on each
    // new emission.
    val state by model.state.collectAsState()
    // The content gets only plain state and a callback, so it can be composed without a view
    // model.
    AddProductToFavListContent(
        state = state,
        onEvent = model::onEvent
    )
}

@Composable
fun AddProductToFavListContent(
    state: AddProductToFavListViewState,
    onEvent: (AddProductToFavListScreenEvent) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.bsLabelAdd),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.dialogTitle,
            )

            // A weighted spacer takes up the free width, which pushes the close button to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            CloseDialogButton {
                onEvent(AddProductToFavListScreenEvent.CloseClick)
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // With weight(1f, fill = false) the box is only as tall as its content but never taller
        // than the height left over. This keeps the create button visible below it, and longer
        // content scrolls inside the box.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The placeholder is shown while the lists are loading, the lists afterwards
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                AddProductToFavListPlaceholder(modifier = Modifier.fillMaxWidth())
            }
            // Both AnimatedVisibility blocks sit in the same Box. While isLoading flips, they
            // overlap and cross-fade. Their conditions are complementary, so at rest exactly one
            // of them is shown.
            androidx.compose.animation.AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                AddProductToFavList(
                    modifier = Modifier.fillMaxWidth(),
                    menu = state.favLists,
                    onEvent = onEvent
                )
            }
        }

        // This horizontal padding adds to the column's own 16 dp, so the button is inset 32 dp
        // from the column's outer edges.
        PrimarySquareButton(
            text = stringResource(R.string.lblCreateNewList),
            modifier = Modifier
                .padding(top = 22.dp, bottom = 32.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = {
                onEvent(AddProductToFavListScreenEvent.CreateNewList)
            }
        )
    }
}
