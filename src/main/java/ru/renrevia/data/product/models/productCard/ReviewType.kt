/*
 * Three review type constants, whose ordinals follow this declaration order.
 */
package ru.renrevia.data.product.models.productCard

enum class ReviewType {
    RvTpNone,
    RvTpClient,
    RvTpAll
}
