/*
 * Draws the favorite-variants sheet: a rounded surface with a top glyph, a title row with a close
 * button, then either a shimmer placeholder or the variant list. State comes in through one
 * StateFlow and every user action leaves through the single obtainEvent callback. The close button
 * sends Back directly. Events from the variant list arrive as FavoriteVariantVE and are wrapped in
 * ScreenEvent.View before being passed up. The isLoading flag alone chooses which of the two
 * bodies is shown, with a crossfade when it changes.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview.ProductFavoriteVariantsPlaceholder
import ru.renrevia.androidApp.presentation.screens.product.favoritevariants.subview.ProductFavoriteVariantsView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.product.productfavoritevariants.ProductFavoriteVariantsScreenEvent
import ru.renrevia.domain.product.productfavoritevariants.ProductFavoriteVariantsViewState

@Composable
fun ProductFavoriteVariantsScreenView(
    viewStateFlow : StateFlow<ProductFavoriteVariantsViewState>,
    obtainEvent: (ProductFavoriteVariantsScreenEvent) -> Unit
) {
    // Reading through the by delegate means each use of state below sees the latest collected
    // value.
    val state by viewStateFlow.collectAsMutableState()
    // Lets the scrollable lists inside this Compose content pass nested scroll deltas to an
    // enclosing View-based scrolling parent such as a sheet.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // Clip comes before background so the surface colour is painted with the rounded top corners;
    // padding comes last so it only insets the children.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.surface)
            .nestedScroll(nestedScrollConnection)
            .padding(horizontal = 16.dp)
    ) {
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // weight(1f) makes the title take the remaining width, so the close button always
            // keeps its own size at the row's end.
            Text(
                text = stringResource(R.string.available_text),
                modifier = Modifier
                    .padding(
                        end = 6.dp
                    )
                    .weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            CloseDialogButton {
                obtainEvent(ProductFavoriteVariantsScreenEvent.Back)
            }
        }
        // Keyed on isLoading, so the fade runs only when the flag flips, not on every state
        // change; the lambda reads it rather than state.isLoading so the outgoing content keeps
        // its own branch while fading.
        AnimatedContent(
            state.isLoading,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) {
            if (it) {
                ProductFavoriteVariantsPlaceholder()
            } else {
                // The subview only knows FavoriteVariantVE, and this wrapper maps it into the
                // screen-level event type.
                ProductFavoriteVariantsView(
                    viewState = state,
                    obtainEvent = { event ->
                        obtainEvent(ProductFavoriteVariantsScreenEvent.View(event))
                    }
                )
            }
        }
    }
}
