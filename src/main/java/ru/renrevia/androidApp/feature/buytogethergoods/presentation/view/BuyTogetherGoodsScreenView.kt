package ru.renrevia.androidApp.feature.buytogethergoods.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsScreenAction
import ru.renrevia.feature.buytogethergoods.domain.model.BuyTogetherGoodsViewState

@Composable
fun BuyTogetherGoodsScreenView(
    uiStateFlow: StateFlow<BuyTogetherGoodsViewState>,
    onAction: (BuyTogetherGoodsScreenAction) -> Unit
) {
    // The list below is drawn from this state value. A new emission from the flow shows up only
    // through this read.
    val uiState = uiStateFlow.collectAsMutableState().value
    // Each list callback becomes one BuyTogetherGoodsScreenAction. The view keeps no logic of its
    // own, and all handling goes through the single onAction.
    ProductListScreenView(
        uiState,
        stringResource(R.string.p12n_type_packed_together_x_items),
        onBackIconClick = { onAction(BuyTogetherGoodsScreenAction.OnBackClick) },
        onGoToHomeClick = { onAction(BuyTogetherGoodsScreenAction.GoToHome) },
        onHeartIconClick = { onAction(BuyTogetherGoodsScreenAction.HeartClick(it)) },
        onCartIconClick = { onAction(BuyTogetherGoodsScreenAction.CartClick(it)) },
        onCancelIconClick = { onAction(BuyTogetherGoodsScreenAction.CancelClick(it)) },
        onRefreshClick = { onAction(BuyTogetherGoodsScreenAction.OnRefreshClick) },
        onCityChooseViewClick = { onAction(BuyTogetherGoodsScreenAction.OnCityChooseViewClick(it)) },
        onStoreChooseViewClick = { onAction(BuyTogetherGoodsScreenAction.OnStoreChooseViewClick(it)) },
        onCardClick = { product, position ->
            onAction(BuyTogetherGoodsScreenAction.CardClick(product, position))
        },
        onUnarchivedCardClick =
        { onAction(BuyTogetherGoodsScreenAction.OnUnarchivedCardClick(it)) },
        onSearchClick = { onAction(BuyTogetherGoodsScreenAction.SearchClick(it)) }
    )
}
