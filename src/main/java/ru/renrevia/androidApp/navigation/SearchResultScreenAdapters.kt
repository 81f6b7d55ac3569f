package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.search.presentation.screen.SearchScreen
import ru.renrevia.androidApp.feature.searchhistory.presentation.screen.searchHistoryScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Search results: the screen takes its view model from Koin with the route as parameter (viewModelOf(::SearchGoodsViewModel)). */
@Composable
internal fun SearchScreenAdapter(key: Route.Search, csp: Any) {
    SearchScreen(search = key)
}

/** Query entry with history, popular searches and autocomplete (sheet); view model: viewModelOf(::SearchHistoryViewModel) with the route as parameter. */
@Composable
internal fun SearchHistoryScreenAdapter(key: Route.SearchHistory, csp: Any) {
    key.searchHistoryScreen()
}
