/*
 * Builds the screen body from an AddGoodsToFavViewState flow. AddToFavGoodsContent collects the
 * flow and renders four sections inside a back-toolbar container; each section checks one state
 * field and draws nothing when its check fails. Every click becomes an InputEvents value passed to
 * the single obtainEvent callback. Because buttonState holds one enum value, at most one button
 * group shows at a time.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components.AddGoodsToFavProductState
import ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components.SaveGoodsButton
import ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components.SkipAndAddButtonView
import ru.renrevia.androidApp.presentation.screens.favoritesnew.mainfavorites.compose.components.EmptyFavListItem
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavViewState
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ShowEmptyFavListItem(
    isEmpty: Boolean
) {
    // When isEmpty is false, nothing is emitted.
    if (isEmpty) {
        EmptyFavListItem(
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun ProductPairsSection(
    state: AddGoodsToFavViewState,
    function: (InputEvents) -> kotlin.Unit
) {
    // With no pairs, the whole list is skipped, so ShowEmptyFavListItem alone handles the empty
    // case.
    if (state.productPairs.isNotEmpty()) {
        AddGoodsToFavProductState(state, function)
    }
}

@Composable
fun SaveGoodsButtonSection(
    modifier: Modifier,
    state: AddGoodsToFavViewState,
    function: (InputEvents) -> kotlin.Unit
) {
    // The button shows only for SaveChanges, and a click is reported as OnSaveClick.
    if (state.buttonState == AddToFavListButtonStateEnum.SaveChanges) {
        SaveGoodsButton(
            modifier = modifier,
            state,
            { function(InputEvents.OnSaveClick) }
        )
    }
}

@Composable
fun SkipAndAddButtonSection(
    modifier: Modifier,
    state: AddGoodsToFavViewState,
    function: (InputEvents) -> kotlin.Unit
) {
    // The group shows only for SkipAndAdd; its two callbacks map to OnSkipClick and OnAddClick in
    // that order.
    if (state.buttonState == AddToFavListButtonStateEnum.SkipAndAdd) {
        SkipAndAddButtonView(
            modifier = modifier,
            state,
            { function(InputEvents.OnSkipClick) },
            { function(InputEvents.OnAddClick) }
        )
    }
}

@Composable
fun AddToFavGoodsContent(
    viewStateFlow: StateFlow<AddGoodsToFavViewState>,
    obtainEvent: (InputEvents) -> kotlin.Unit
) {
    // Each section below reads state.value on its own rather than sharing one captured snapshot.
    val state = viewStateFlow.collectAsMutableState()
    // The sections go in toolbarContent and content stays empty; isLoading is passed straight
    // through, and a back click becomes OnBackClick.
    backToolbarScreenContainer(
        title = stringResource(R.string.favoritesnew_add_goods_to_fav_title),
        isLoading = state.value.isLoading,
        onBackClick = { obtainEvent(InputEvents.OnBackClick) },
        content = {},
        toolbarContent = {
            ShowEmptyFavListItem(state.value.productPairs.isEmpty())
            ProductPairsSection(state.value, obtainEvent)
            SaveGoodsButtonSection(Modifier, state.value, obtainEvent)
            SkipAndAddButtonSection(Modifier, state.value, obtainEvent)
        },
    )
}
