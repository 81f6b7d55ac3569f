/*
 * Sealed action type for the photo gallery screen, declaring no subclasses.
 */
package ru.renrevia.feature.autodestphoto.domain.model

sealed class AutoDestPhotoGalleryScreenAction {

}
