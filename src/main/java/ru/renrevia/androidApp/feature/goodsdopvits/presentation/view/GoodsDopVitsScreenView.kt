package ru.renrevia.androidApp.feature.goodsdopvits.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsScreenEvent
import ru.renrevia.feature.goodsdopvits.domain.model.GoodsDopVitsViewState

/**
 * Stateless: takes an already collected view state and forwards every ProductListScreenView
 * callback as exactly one GoodsDopVitsScreenEvent, so all handling lives with whoever supplies
 * onEvent.
 */
@Composable
fun GoodsDopVitsScreenView(
    viewState: GoodsDopVitsViewState,
    onEvent: (GoodsDopVitsScreenEvent) -> Unit
) {

    // Cart and store controls are always on for this list. Callback arguments pass through
    // unchanged to the matching event.
    ProductListScreenView(
        viewState = viewState,
        screenTitle = stringResource(R.string.dop_vits_screen_title),
        isNeedsCart = true,
        isNeedsStore = true,
        popBackStack = { onEvent(GoodsDopVitsScreenEvent.PopBackStack) },
        moveToSearch = { onEvent(GoodsDopVitsScreenEvent.MoveToSearch) },
        onStoresClick = { onEvent(GoodsDopVitsScreenEvent.OpenStoresDialog) },
        onStoreClick = { onEvent(GoodsDopVitsScreenEvent.OpenStoresList) },
        onLocationCheck = { onEvent(GoodsDopVitsScreenEvent.OnLocationCheck(it)) },
        onSearch = { onEvent(GoodsDopVitsScreenEvent.OnSearch(it)) },
        onBannerClick = { onEvent(GoodsDopVitsScreenEvent.OnBannerClick(it)) },
        onDismissDialog = { onEvent(GoodsDopVitsScreenEvent.DismissDialog) },
        callPhoneNumber = { onEvent(GoodsDopVitsScreenEvent.CallPhoneNumber(it)) },
        addToCart = { onEvent(GoodsDopVitsScreenEvent.AddItemToCart(it)) },
        onProductCardClick = { categoryId, item ->
            onEvent(
                GoodsDopVitsScreenEvent.OnProductCardClick(
                    categoryId,
                    item
                )
            )
        },
        openDialogGeolocationChecker = { onEvent(GoodsDopVitsScreenEvent.OpenGeolocationChecker(it)) },
        openMapScreen = { onEvent(GoodsDopVitsScreenEvent.OpenMapScreen(it)) },
        closeListAdditionalGoods = { onEvent(GoodsDopVitsScreenEvent.CloseListAdditionalGoods) },
        itemListAdditionalGoods = { onEvent(GoodsDopVitsScreenEvent.ItemListAdditionalGoods(it)) },
    )
}
