/*
 * Lets an implementing type expose its bounds as a BoundingPointBox.
 */
package ru.renrevia.utils.maps

interface BoundingBox {
    val bounding: BoundingPointBox
}
