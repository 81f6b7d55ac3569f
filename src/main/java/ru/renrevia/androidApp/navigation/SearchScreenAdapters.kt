package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.allattributes.presentation.screen.AllAttributesScreen
import ru.renrevia.androidApp.feature.productfilters.presentation.screen.ProductFilterScreen
import ru.renrevia.androidApp.feature.sort.presentation.screen.ProductSortScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Sort choice (sheet); the chosen sort goes to the opening screen through ProductSortTypeChanged. */
@Composable
internal fun ProductSortScreenAdapter(key: Route.ProductSort, csp: Any) {
    ProductSortScreen(route = key)
}

/** Filters (sheet): toggles, attribute values, price range; applied through UpdateCurrentProductFilters. */
@Composable
internal fun ProductFiltersScreenAdapter(key: Route.ProductFilters, csp: Any) {
    ProductFilterScreen(filters = key)
}

/** All values of one filter attribute (sheet); the attribute comes from the filters repository cache. */
@Composable
internal fun AllAttributesScreenAdapter(key: Route.AllAttributes, csp: Any) {
    AllAttributesScreen()
}
