/*
 * Fixed set of six level kinds; declaration order sets each ordinal.
 */
package ru.renrevia.feature.product.data.model

enum class LevelType {
    Packing,
    Dosage,
    FormRelease,
    Custom,
    Variant,
    PrimaryPacking
}
