/*
 * Gallery entry holding a content string, tagged as map or photo.
 */
package ru.renrevia.feature.autodestdetail.domain.model

sealed class AutoDestPhotoContent {
    class Map(val content: String) : AutoDestPhotoContent()
    class Photo(val content: String) : AutoDestPhotoContent()
}
