/*
 * Supplies the content key for a Route.AutoDestPhotoGallery dialog entry by delegating to
 * defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryAutoDestPhotoGallery : (Route.AutoDestPhotoGallery) -> Any {
    override fun invoke(route: Route.AutoDestPhotoGallery) = defaultContentKey(route)
}
