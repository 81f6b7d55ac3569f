/*
 * Lays out the variants dialog as a title row with a close button, followed by content that
 * cross-fades between the shimmer placeholder and the variant list. The switch depends on
 * isLoading in the view state. State arrives as a StateFlow from the view model. The close click
 * and the list's clicks are sent back through onEvent, so the decisions about what happens next
 * are made by whoever handles the events.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsScreenEvent
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsViewState

@Composable
fun ProductFavoriteVariantsScreenView(
    flow: StateFlow<ProductFavoriteVariantsViewState>,
    onEvent: (ProductFavoriteVariantsScreenEvent) -> Unit,
) {
    // isLoading and viewTypes below are both read from this one collected state.
    val state = flow.collectAsMutableState()
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(22.dp))
        
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title the width left over after the close button. A long title
            // then wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                text = stringResource(R.string.variants_list),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary,
            )
            
            // Closing goes through the view model as OnCloseClick rather than dismissing here.
            CloseDialogButton(onClick = {
                onEvent(ProductFavoriteVariantsScreenEvent.OnCloseClick)
            })
            
        }
        
        // Only the Boolean is the target state, so the fade runs only when loading starts or
        // finishes. Changes to viewTypes while already loaded recompose in place without a
        // transition.
        AnimatedContent(
            targetState = state.value.isLoading,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isLoading ->
            if (isLoading) {
                ProductFavoriteVariantsPlaceholder()
            } else {
                // viewTypes is read from state.value at composition time rather than captured with
                // the target state.
                ProductFavoriteVariantsView(
                    list = state.value.viewTypes,
                    onEvent = onEvent
                )
            }
        }
    }
}
