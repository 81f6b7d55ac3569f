package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.vendorsearch.presentation.screen.VendorSearchScreen
import ru.renrevia.feature.core.domain.navigation.Route

// A vendor's goods; the screen takes its view model from Koin with the route.

@Composable internal fun VendorSearchScreenAdapter(key: Route.VendorSearch, csp: Any) = VendorSearchScreen(key)
