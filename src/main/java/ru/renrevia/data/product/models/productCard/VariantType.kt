/*
 * Lists the kinds of product variant, such as packing, dosage and release form.
 */
package ru.renrevia.data.product.models.productCard

enum class VariantType{
        Packing,
        Dosage,
        FormRelease,
        Custom,
        Variant,
        PrimaryPacking
    }
