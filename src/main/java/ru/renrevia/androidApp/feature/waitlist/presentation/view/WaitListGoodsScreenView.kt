package ru.renrevia.androidApp.feature.waitlist.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.waitlist.domain.model.WaitListScreenEvent
import ru.renrevia.feature.waitlist.domain.model.WaitListViewState

/**
 * Stateless view: every list callback is forwarded unchanged as a WaitListScreenEvent, so the view
 * model handles all behaviour.
 */
@Composable
fun WaitListGoodsView(
    state: StateFlow<WaitListViewState>,
    onEvent: (WaitListScreenEvent) -> Unit
) {
    val stateValue by state.collectAsMutableState()

    // The shared product list draws the layout. This screen supplies only its title, its
    // empty-list text and the event mapping. Banner clicks arrive as OnLocationClick and delayed
    // item visibility as OnShowItem.
    ProductListScreenView(
        state = stateValue,
        title = stringResource(id = com.renrevia_ru.stringres.R.string.wait_list_goods_title),
        emptyListText = stringResource(id = com.renrevia_ru.stringres.R.string.wait_list_goods_empty),
        onBack = { onEvent(WaitListScreenEvent.OnBack) },
        onRetrySearch = { onEvent(WaitListScreenEvent.OnRetrySearch) },
        onPaging = { onEvent(WaitListScreenEvent.OnPaging(it)) },
        onBottomSheetItemSelect = { onEvent(WaitListScreenEvent.OnBottomSheetItemSelect(it)) },
        onLocationBannerClick = { onEvent(WaitListScreenEvent.OnLocationClick) },
        onScanCode = { onEvent(WaitListScreenEvent.OnScanCode(it)) },
        onAddToList = { onEvent(WaitListScreenEvent.OnAddToList) },
        onErrorCodeAction = { action, code ->
            onEvent(WaitListScreenEvent.OnCodeErrorAction(action, code))
        },
        onItemClick = { onEvent(WaitListScreenEvent.OnItemClick(it)) },
        onDelayedItemVisible = {
            onEvent(
                WaitListScreenEvent.OnShowItem(it)
            )
        },
    )
}
