/*
 * Sealed root type for photo gallery screen actions, with no subtypes declared here.
 */
package ru.renrevia.domain.product.photogallery

sealed class PhotoGalleryScreenAction {

}
