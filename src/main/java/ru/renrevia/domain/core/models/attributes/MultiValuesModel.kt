/*
 * One value of an attribute, and isUsedStaticFilters reads its used flag.
 */
package ru.renrevia.domain.core.models.attributes

data class MultiValuesModel(
    val url: String,
    val name: String,
    val humanName: String,
    val used: Boolean,
    val hasGoods: Boolean
)
