/*
 * Renders the screen that adds goods to a favorites list from a StateFlow of view state, and sends
 * every user action to one onClick callback as an AddGoodsToFavScreenEvent.
 * showAddToFavGoodsScreen collects the flow and passes the current state to small composables.
 * Each of them decides for itself whether to draw anything: the empty placeholder, the product
 * list, or one of two bottom buttons chosen by buttonState. They are stacked in one Box in call
 * order, so each later child draws over the earlier ones.
 */
package ru.renrevia.androidApp.feature.addtofavgoods.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.favoritesnew.presentation.view.EmptyFavListItem
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavScreenEvent
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavViewState
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum

@Composable
internal fun showEmptyFavListItem(isEmpty: Boolean) {
    // The caller computes isEmpty, so this composable applies no loading or list check of its own.
    if (isEmpty) {
        EmptyFavListItem(modifier = Modifier.fillMaxSize())
    }
}

@Composable
internal fun showProductList(
    state: AddGoodsToFavViewState,
    onClick: (AddGoodsToFavScreenEvent) -> Unit,
) {
    // This check is separate from the empty placeholder's. If the state sets both, the placeholder and the
    // list both render.
    if (state.productPairs.isNotEmpty()) {
        AddGoodsToFavProductState(
            state = state,
            onEvent = onClick
        )
    }
}

@Composable
internal fun showSaveChangesButton(
    modifier: Modifier,
    state: AddGoodsToFavViewState,
    onClick: (AddGoodsToFavScreenEvent) -> Unit,
) {
    // A single buttonState value can match this check or the SkipAndAdd check in
    // showSkipAndAddButton, but not both, so at most one bottom button shows. Any other value
    // shows neither.
    if (state.buttonState == AddToFavListButtonStateEnum.SaveChanges) {
        saveGoodsButton(
            modifier = modifier,
            isEnabled = state.isSaveBtnEnabled,
            isLoading = state.isSaveBtnLoading,
            onClick = { onClick(AddGoodsToFavScreenEvent.SaveGoodsToList) }
        )
    }
}


@Composable
internal fun showSkipAndAddButton(
    modifier: Modifier,
    state: AddGoodsToFavViewState,
    onClick: (AddGoodsToFavScreenEvent) -> Unit,
) {
    // Skip sends the same OnBackClick event as the toolbar back arrow, and Add sends the same
    // SaveGoodsToList event as the save button, so the event handler cannot tell these buttons
    // apart from those actions.
    if (state.buttonState == AddToFavListButtonStateEnum.SkipAndAdd) {
        skipAndAddButton(
            modifier = modifier,
            isEnabled = state.isSaveBtnEnabled,
            isLoading = state.isSaveBtnLoading,
            onSkip = { onClick(AddGoodsToFavScreenEvent.OnBackClick) },
            onAdd = { onClick(AddGoodsToFavScreenEvent.SaveGoodsToList) }
        )
    }
}


@Composable
fun showAddToFavGoodsScreen(
    stateFlow: StateFlow<AddGoodsToFavViewState>,
    onClick: (AddGoodsToFavScreenEvent) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and every
    // new state it emits recomposes the content below.
    val state by stateFlow.collectAsStateWithLifecycle()

    // The buttons are drawn inside content, after the list, pinned over its bottom edge.
    backToolbarScreenContainer(
        title = stringResource(R.string.add_to_fav_goods_toolbar_title),
        onBackClick = { onClick(AddGoodsToFavScreenEvent.OnBackClick) },
        content = { Box(Modifier.fillMaxSize()) {
            // The placeholder needs both conditions. For example, isLoading = true with an empty
            // list shows neither placeholder nor list, only the toolbar and any button that
            // buttonState selects.
            showEmptyFavListItem(isEmpty = !state.isLoading && state.productPairs.isEmpty())
            showProductList(
                state = state,
                onClick = onClick
            )

            // This button and the skip-and-add button get identical modifiers, bottom-centred,
            // full width, 16dp up. Since at most one of them renders, they never overlap.
            showSaveChangesButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        bottom = 16.dp
                    ),
                state = state,
                onClick = onClick
            )

            showSkipAndAddButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        bottom = 16.dp
                    ),
                state = state,
                onClick = onClick
            )
        } },
    )
}
