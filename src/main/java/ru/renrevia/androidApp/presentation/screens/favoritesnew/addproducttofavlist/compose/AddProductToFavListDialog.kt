/*
 * Builds the Compose UI for adding a product to a favourites list. addProductToFavListDialog
 * collects the view model's state and passes it, together with a stable event callback, to the
 * stateless addProductToFavListContent. That content draws a header with a close button, a
 * scrollable body that switches between a loading view and the loaded view, and a create-list
 * button. Every user action reaches the view model as an AddProductToFavListScreenEvent through
 * onEvent.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AppButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.favoritesNew.models.addproducttofavlist.AddProductToFavListViewState
import ru.renrevia.presentation.viewmodels.favoritesNew.AddProductToFavListScreenEvent
import ru.renrevia.presentation.viewmodels.favoritesNew.AddProductToFavListViewModel

@Composable
fun addProductToFavListDialog(
    viewModel: AddProductToFavListViewModel,
) {
    // Each new viewState value recomposes the content below.
    val state = viewModel.viewState.collectAsState()

    // remember(viewModel) keeps the same function reference across recompositions, so children
    // that take onEvent can skip recomposing.
    addProductToFavListContent(
        state = state.value,
        onEvent = remember(viewModel) { viewModel::apply }
    )
}

/**
 * Has no view model dependency; everything it shows comes from state, and every action goes out
 * through onEvent.
 */
@Composable
fun addProductToFavListContent(
    state: AddProductToFavListViewState,
    onEvent: (AddProductToFavListScreenEvent) -> Unit
) {
    // Links Compose scrolling with the hosting bottom sheet, so the inner scroll and the sheet's
    // drag cooperate.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .background(color = RenreviaTheme.colors.background)
            .nestedScroll(nestedScrollInterop)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.add_product_to_favlist_dialog_add_fav_list_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )

            // The weighted spacer takes all free width, which pushes the close button to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            // The click lambda is remembered per onEvent, so the button sees a stable callback
            // between recompositions.
            CloseDialogButton(
                onClick = remember(onEvent) {
                    {
                        onEvent.invoke(AddProductToFavListScreenEvent.OnCloseDialogBtnClicked)
                    }
                }
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // With weight(1f, fill = false) the body is only as tall as its content but never taller
        // than the space left, so the create button below stays on screen and the overflow
        // scrolls. isLoading picks the loading view over the loaded one.
        crossFadeLoader(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            alignment = Alignment.TopStart,
            isLoading = state.isLoading(),
            contentLoading = {
                addProductToFavListDialogLoading()
            },
            loadedContent = {
                addProductToFavListDialogLoaded(
                    state = state,
                    onEvent = onEvent
                )
            }
        )

        // The horizontal padding adds to the column's own 16dp, so the button is inset 32dp from
        // each side of the sheet.
        AppButton(
            text = stringResource(id = R.string.add_product_fav_list_dialog_create_list_btn),
            modifier = Modifier
                .padding(top = 22.dp, bottom = 32.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = remember(onEvent) {
                {
                    // Creating a list is only reported to the view model here; what follows is
                    // decided there.
                    onEvent.invoke(AddProductToFavListScreenEvent.OnAddBtnClicked)
                }
            }
        )
    }
}
