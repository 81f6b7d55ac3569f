/*
 * Action type parameter that PhotoGalleryViewModel hands to its base view model.
 */
package ru.renrevia.feature.productphoto.domain.model

sealed class PhotoGalleryScreenAction
