/*
 * Maps each map, pickup point and city route to its Compose screen. Five adapters pass the route
 * object on under a named parameter (map, gallery, dests, review, info); the map permission,
 * open-settings and city selection screens get nothing from the route.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.autodestdetail.presentation.screen.AutoDestDetailScreen
import ru.renrevia.androidApp.feature.autodestphoto.presentation.screen.AutoDestPhotoGalleryScreen
import ru.renrevia.androidApp.feature.autodestreview.presentation.screen.AutoDestReviewScreen
import ru.renrevia.androidApp.feature.city.presentation.screen.SelectCityScreen
import ru.renrevia.androidApp.feature.maps.presentation.screen.MapOpenSettingsScreen
import ru.renrevia.androidApp.feature.maps.presentation.screen.MapPermissionScreen
import ru.renrevia.androidApp.feature.maps.presentation.screen.YandexMapScreen
import ru.renrevia.androidApp.feature.userselectedautodest.presentation.screen.UserSelectedAutoDestScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Map, pickup points and city. Screens take their view models from Koin. */
@Composable
internal fun YandexMapScreenAdapter(key: Route.YandexMap, csp: Any) {
    YandexMapScreen(map = key)
}

@Composable
internal fun AutoDestPhotoGalleryScreenAdapter(key: Route.AutoDestPhotoGallery, csp: Any) {
    AutoDestPhotoGalleryScreen(gallery = key)
}

@Composable
internal fun SelectedAutoDestsScreenAdapter(key: Route.SelectedAutoDests, csp: Any) {
    // Route.SelectedAutoDests goes to UserSelectedAutoDestScreen, whose parameter is dests.
    UserSelectedAutoDestScreen(dests = key)
}

@Composable
internal fun MapPermissionScreenAdapter(key: Route.MapPermission, csp: Any) {
    MapPermissionScreen()
}

@Composable
internal fun MapOpenSettingsScreenAdapter(key: Route.MapOpenSettings, csp: Any) {
    MapOpenSettingsScreen()
}

@Composable
internal fun PharmacyReviewScreenAdapter(key: Route.PharmacyReview, csp: Any) {
    // Route.PharmacyReview is shown by AutoDestReviewScreen, so a rename on either side has to be
    // matched here; the route arrives as review.
    AutoDestReviewScreen(review = key)
}

@Composable
internal fun SelectCityScreenAdapter(key: Route.SelectCity, csp: Any) {
    SelectCityScreen()
}

@Composable
internal fun AutoDestInfoScreenAdapter(key: Route.AutoDestInfo, csp: Any) {
    // Route.AutoDestInfo opens AutoDestDetailScreen, which gets the route as info.
    AutoDestDetailScreen(info = key)
}
