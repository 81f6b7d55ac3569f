/*
 * Entry point for the favorite-variants screen. It obtains a ProductFavoriteVariantsViewModel from
 * Koin with the route passed as a parameter, then gives that model's state flow and obtainEvent to
 * the stateless view.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.favoritevariants.presentation.view.ProductFavoriteVariantsScreenView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoritevariants.presentation.viewmodel.ProductFavoriteVariantsViewModel

@Composable
internal fun ProductFavoriteVariantsScreen(
    variants: Route.ProductFavoriteVariants,
    model: ProductFavoriteVariantsViewModel = koinViewModel { parametersOf(variants) },
) {
    ProductFavoriteVariantsScreenView(
        flow = model.state,
        onEvent = model::obtainEvent
    )
}
