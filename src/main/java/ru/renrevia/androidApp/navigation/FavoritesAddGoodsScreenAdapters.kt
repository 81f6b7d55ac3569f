package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.addtofavgoods.presentation.screen.AddToFavGoodsScreen
import ru.renrevia.feature.core.domain.navigation.Route

// Adding goods to a favourites list; the screen takes its view model from Koin with the route.

@Composable internal fun AddGoodsToFavListScreenAdapter(key: Route.AddGoodsToFavList, csp: Any) = AddToFavGoodsScreen(key)
