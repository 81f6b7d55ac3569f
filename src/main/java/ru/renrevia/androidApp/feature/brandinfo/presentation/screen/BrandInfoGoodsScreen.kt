/*
 * Shows a brand's goods screen for a Route.BrandInfoGoods route by collecting
 * BrandInfoViewModel.state and cross-fading between a shimmer placeholder, a brand-info view and a
 * brand-page view. Both content views send their events back to the same viewModel.onEvent.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.brandinfo.presentation.view.BrandInfoGoodsPlaceholder
import ru.renrevia.androidApp.feature.brandinfo.presentation.view.BrandInfoGoodsScreen as BrandInfoGoodsScreenView
import ru.renrevia.androidApp.feature.brandinfo.presentation.view.BrandPageScreenView
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.feature.brandinfo.presentation.viewmodel.BrandInfoViewModel
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Koin creates the view model with the route as its parameter unless a caller passes one in.
 */
@Composable
fun BrandInfoGoodsScreen(
    goods: Route.BrandInfoGoods,
    viewModel: BrandInfoViewModel = koinViewModel { parametersOf(goods) }
) {
    val viewState by viewModel.state.collectAsState()
    // contentKey is the state's class name, so the 300 ms fade runs only when the state changes
    // kind, for example from Loading to BrandInfo. A new BrandInfo value replaces the old one in
    // place without a fade.
    AnimatedContent(
        targetState = viewState,
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith
                fadeOut(animationSpec = tween(300))
        },
        label = "BrandInfoGoodsScreen",
        contentKey = { it::class.simpleName }
    ) {
        // Loading is matched by equality and the other two states by type; each hands its own view
        // state to its view.
        when (it) {
            BrandScreenState.Loading -> BrandInfoGoodsPlaceholder()
            is BrandScreenState.BrandInfo -> BrandInfoGoodsScreenView(it.brandInfoViewState, viewModel::onEvent)
            is BrandScreenState.BrandPage -> BrandPageScreenView(it.brandPageViewState, viewModel::onEvent)
        }
    }
}
