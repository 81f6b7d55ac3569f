/*
 * Lists the picker modes for LordeniaFileManager, which holds only a camera-plus-gallery mode.
 */
package ru.renrevia.utils

enum class ChooserType {
    CAMERA_AND_GALLERY
}
