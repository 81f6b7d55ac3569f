/*
 * Four lifetime categories; None is an explicit value, distinct from a null type.
 */
package ru.renrevia.feature.product.data.model

enum class LifeTimeType {

    None,
    Small,
    Medium,
    Large,
}
