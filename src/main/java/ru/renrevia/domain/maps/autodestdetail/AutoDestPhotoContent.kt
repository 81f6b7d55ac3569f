/*
 * Gallery items: either a photo string or a map URL.
 */
package ru.renrevia.domain.maps.autodestdetail

sealed class AutoDestPhotoContent {
    class Photo(val photo: String): AutoDestPhotoContent()
    class Map(val mapUrl: String): AutoDestPhotoContent()
}
