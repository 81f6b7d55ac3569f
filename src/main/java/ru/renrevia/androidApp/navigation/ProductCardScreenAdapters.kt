package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.product.presentation.view.ProductPhotoDisclaimerDialog
import ru.renrevia.androidApp.feature.productcard.presentation.screen.ProductCardScreen
import ru.renrevia.androidApp.feature.productphoto.presentation.screen.ProductPhotoGalleryScreen
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/** Product card: ProductCardScreen takes ProductCardViewModel from Koin with the route as parameter. */
@Composable
internal fun ProductCardScreenAdapter(key: Route.ProductCard, csp: Any) {
    ProductCardScreen(card = key)
}

/** Photo gallery: PhotoGalleryViewModel from Koin with the route (start position) as parameter. */
@Composable
internal fun ProductPhotoGalleryScreenAdapter(key: Route.ProductPhotoGallery, csp: Any) {
    ProductPhotoGalleryScreen(gallery = key)
}

/** Static disclaimer sheet; its close icon and button go back. */
@Composable
internal fun ProductPhotoDisclaimerScreenAdapter(key: Route.ProductPhotoDisclaimer, csp: Any) {
    ProductPhotoDisclaimerDialog(onClose = { CommonNavigator.navigateBack() })
}
