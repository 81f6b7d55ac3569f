/*
 * Renders the mini-shop goods screen from a view-model state flow: a back toolbar titled with the
 * shop name, and below it either an empty-state placeholder or the goods list.
 * MiniShopGoodsScreenView collects the flow and reads it on each composition. The back tap goes
 * out as MiniShopGoodsScreenEvent.OnBackClick, and onEvent is passed down to MiniShopGoodsView.
 */
package ru.renrevia.androidApp.feature.minishop.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsViewState
import ru.renrevia.feature.minishop.domain.model.MiniShopGoodsScreenEvent

@Composable
fun MiniShopGoodsEmpty(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(painter = painterResource(2131231312), contentDescription = null)
        Spacer(Modifier.height(22.dp))
        Text(
            text = stringResource(2131887452),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )
    }
}

@Composable
fun MiniShopGoodsScreenView(flow: StateFlow<MiniShopGoodsViewState>, onEvent: (MiniShopGoodsScreenEvent) -> Unit) {
    val state by flow.collectAsMutableState()
    backToolbarScreenContainer(
        title = state.miniShopName,
        onBackClick = { onEvent(MiniShopGoodsScreenEvent.OnBackClick) },
    ) { topPadding ->
        // The placeholder appears only once loading has finished with no products, so it does not
        // flash before data arrives.
        if (state.productPairs.isEmpty() && !state.isLoading) {
            MiniShopGoodsEmpty(Modifier.fillMaxSize())
        } else {
            // This branch also runs while loading with an empty productPairs list, so
            // MiniShopGoodsView receives the loading state too.
            MiniShopGoodsView(state, topPadding, onEvent)
        }
    }
}
