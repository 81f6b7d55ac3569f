/*
 * Plain enum listing six level kinds, with no fields or behavior of its own.
 */
package ru.renrevia.data.product.models.productCard

enum class LevelType {
	Packing, Dosage, FormRelease, Custom, Variant, PrimaryPacking
}
