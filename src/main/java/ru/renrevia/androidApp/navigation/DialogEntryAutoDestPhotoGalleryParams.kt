/*
 * Returns the constructor's params map for every Route.AutoDestPhotoGallery, ignoring the route
 * itself.
 */
package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

class DialogEntryAutoDestPhotoGalleryParams(val params: LinkedHashMap<String, Any>) :
    (Route.AutoDestPhotoGallery) -> Map<String, Any> {
    override fun invoke(p1: Route.AutoDestPhotoGallery) = params
}
