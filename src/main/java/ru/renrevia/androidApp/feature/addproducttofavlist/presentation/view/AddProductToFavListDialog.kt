/*
 * Shows the dialog for adding a product to a favourite list, built in Compose. The stateful entry
 * point collects the view model's state and passes it, along with the model's action handler, to a
 * stateless content function. That function can therefore be driven by any state and callback. The
 * content stacks a glyph, a header row with a close button, a scrollable middle area that
 * cross-fades between loading and loaded variants, and a create button. Every tap goes back as an
 * AddProductToFavListAction through onAction.
 */
package ru.renrevia.androidApp.feature.addproducttofavlist.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListViewState
import ru.renrevia.feature.addproducttofavlist.presentation.viewmodel.AddProductToFavListViewModel

@Composable
fun AddProductToFavListDialog(model: AddProductToFavListViewModel) {
    // collectAsState recomposes the dialog each time the view model's state flow emits a new
    // value.
    val state: AddProductToFavListViewState by model.state.collectAsState()

    AddProductToFavListContent(
        state = state,
        onAction = model::onAction
    )
}

@Composable
fun AddProductToFavListContent(
    state: AddProductToFavListViewState,
    onAction: AddProductToFavListAction.() -> Unit
) {
    // Links the Compose nested scroll in this column to a View-based nested-scrolling parent, so
    // the parent can react to scrolls inside the dialog.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // The modifier order matters: clip comes before background so the background gets rounded top
    // corners, and padding comes after background so the colour still reaches the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .background(RenreviaTheme.colors.background, RectangleShape)
            .nestedScroll(nestedScrollInteropConnection)
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 22.dp)
        ) {
            Text(
                text = stringResource(id = R.string.add_product_to_fav_list_header),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )

            // The weighted spacer takes all the free width, which pushes the close button to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            CloseDialogButton(
                onClick = { onAction(AddProductToFavListAction.CloseClicked) }
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // weight(1f, fill = false) lets the box shrink to fit its content but caps it at the
        // remaining height. This keeps the create button on screen, and verticalScroll scrolls
        // whatever overflows.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Both animated blocks sit on top of each other at TopStart. Their visibility
            // conditions are opposite, so when isLoading changes one fades out while the other
            // fades in.
            AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(text = "")
            }

            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(text = "")
            }
        }

        // The two padding calls stack: first the vertical gaps, then 16dp on each side, which adds
        // to the column's own 16dp for a 32dp inset from the edges.
        PrimaryButton(
            text = stringResource(id = R.string.add_product_to_fav_list_btn_create),
            modifier = Modifier
                .padding(
                    top = 22.dp,
                    bottom = 32.dp
                )
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = { onAction(AddProductToFavListAction.CreateClicked) }
        )
    }
}
