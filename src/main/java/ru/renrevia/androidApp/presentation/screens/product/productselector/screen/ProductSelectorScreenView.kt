/*
 * Draws the selector sheet from top to bottom: a drag handle, a title row with a close button, a
 * body that switches between a loading placeholder and the product list, and a confirm button.
 * State is collected once at the top, and the parts below read it through viewState.value. Every
 * user action goes upward as a ProductSelectorScreenEvent through obtainEvent, so this view makes
 * no decisions of its own.
 */
package ru.renrevia.androidApp.presentation.screens.product.productselector.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.presentation.screens.product.productselector.subview.ProductSelectorPlaceholder
import ru.renrevia.androidApp.presentation.screens.product.productselector.subview.ProductSelectorView
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.productselector.ProductSelectorScreenEvent
import ru.renrevia.domain.product.productselector.ProductSelectorViewState

@Composable
fun ProductSelectorScreenView(
    viewStateFlow: StateFlow<ProductSelectorViewState>,
    obtainEvent: (ProductSelectorScreenEvent) -> Unit
) {

    // Each read of viewState.value below picks up the latest state emitted by the flow.
    val viewState = viewStateFlow.collectAsMutableState()
    // Passes nested scroll from Compose children to the hosting View system, so scrolling the list
    // works together with the bottom sheet's dragging.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    // Modifier order matters here: clip comes before background so the fill gets the rounded top
    // corners, and padding comes last so it insets the content inside the background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .background(color = RenreviaTheme.colors.background)
            .nestedScroll(nestedScrollInterop)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**ручка*/
        Glyph(
            modifier = Modifier
                .padding(
                   top = 4.dp
                )
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width the close button does not need, so a long
            // title wraps instead of pushing the button off the row.
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                text = stringResource(
                    id = R.string.product_selector_bottom_sheet_title_text,
                    viewState.value.title
                ),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )

            CloseDialogButton(
                onClick = remember(obtainEvent) {
                   {
                       // Closing is sent as an event, not handled here, so the view model decides
                       // what happens when the dialog is closed.
                       obtainEvent.invoke(ProductSelectorScreenEvent.CloseDialog)
                   }
                }
            )
        }

        // The weight limits the body to the height left after the header and button, so the
        // confirm button stays visible; the animation runs only when isLoading flips, and other
        // state changes update in place.
        AnimatedContent(
            modifier = Modifier
                .fillMaxSize()
                .weight(
                    weight = 1f,
                    fill = false
                ),
            targetState = viewState.value.isLoading,
            transitionSpec = remember {
                {
                    // New content slides in from below by its full height while the old content
                    // slides up by its height; for example, a 300-pixel body starts 300 pixels
                    // lower and the outgoing one ends 300 pixels higher.
                    fadeIn() + slideInVertically { height ->
                         height
                    } togetherWith fadeOut() + slideOutVertically { height ->
                        -height
                    }
                }
            }
        ) { isLoading ->
            if (isLoading) {
                /**加载*/
                ProductSelectorPlaceholder()
            } else {
                // The list gets the whole state and the same callback, so selections also go
                // through obtainEvent.
                ProductSelectorView(viewState.value, obtainEvent)
            }
        }

        /**选择按钮*/
        PrimaryButton(
            text = stringResource(id = R.string.ok),
            onClick = remember(obtainEvent) {
                {
                    // Confirmation sends only the event, with no selection attached, so the
                    // current choice has to come from state the view model already holds.
                    obtainEvent.invoke(ProductSelectorScreenEvent.OnSelectClick)
                }
            },
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    bottom = 32.dp
                )
                .fillMaxWidth()
        )
    }
}
