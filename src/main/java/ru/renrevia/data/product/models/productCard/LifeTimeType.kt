/*
 * Four categories that LifeTimeInfo.type can hold; that field is null when absent.
 */
package ru.renrevia.data.product.models.productCard

enum class LifeTimeType {
    None,
    Small,
    Medium,
    Large
}
