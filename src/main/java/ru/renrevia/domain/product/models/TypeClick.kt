/*
 * Enumerates the kinds of click target, with NONE as the explicit no-target value.
 */
package ru.renrevia.domain.product.models

enum class TypeClick {
    VENDOR,
    BRAND,
    ATTRIBUTE_CATEGORY,
    ATTRIBUTE_GOODS_GROUP,
    NONE,
}
