/*
 * Renders the body of the product selector dialog: a title row with a close button, an animated
 * switch between a loading skeleton and a two-column grid of variants, and a confirm button. State
 * comes in as a StateFlow, and every user action goes out as a ProductSelectorScreenEvent through
 * onEvent, so this composable holds no selection of its own.
 */
package ru.renrevia.androidApp.feature.productselector.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.productselector.domain.model.ProductSelectorScreenEvent
import ru.renrevia.feature.productselector.domain.model.ProductSelectorViewState

@Composable
fun ProductSelectorScreenContent(
    state: StateFlow<ProductSelectorViewState>,
    onEvent: (ProductSelectorScreenEvent) -> Unit
) {
    // All later reads go through viewState.value, so the title, loading flag and variants all come
    // from this one collected state.
    val viewState = state.collectAsMutableState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The title string resource is formatted with the state's title as its argument, and
            // weight(1f) lets the text take all the width the close button leaves.
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                text = stringResource(R.string.vs_variant_title, viewState.value.title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )

            CloseDialogButton(
                onClick = { onEvent(ProductSelectorScreenEvent.CloseDialog) }
            )
        }

        // With fill = false, the weight lets this area grow only up to the space left after the
        // title row and the button, so a long grid is bounded here and does not push the button
        // off screen. The fade-in waits 90ms, the full length of the fade-out, so the outgoing
        // content is gone before the incoming content starts to appear.
        AnimatedContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F, fill = false),
            targetState = viewState.value.isLoading,
            transitionSpec = {
                fadeIn(animationSpec = tween(220, delayMillis = 90))
                    .togetherWith(fadeOut(animationSpec = tween(90)))
            },
            content = { isLoading ->
                if (isLoading) ProductSelectorPlaceholder()
                else {
                    LazyVerticalGrid(
                        modifier = Modifier.fillMaxWidth(),
                        columns = GridCells.Fixed(2)
                    ) {
                        // Keys are product ids, so they must be unique within variants because the
                        // lazy grid rejects duplicate keys.
                        items(
                            items = viewState.value.variants,
                            key = { it.productId }
                        ) {
                            ProductSelectorItem(
                                model = it,
                                onClick = { onEvent(ProductSelectorScreenEvent.OnVariantClick(it.productId)) }
                            )
                        }
                    }
                }
            }
        )


        // The button sits outside AnimatedContent, so it stays visible and clickable during
        // loading. It sends only OnSelectClick, which leaves tracking the chosen variant to the
        // view model.
        CompactButton(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 32.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.common_choice),
            onClick = { onEvent(ProductSelectorScreenEvent.OnSelectClick) }
        )

    }
}
