/*
 * One value option with its url, two names, and used and hasGoods flags.
 */
package ru.renrevia.feature.core.domain.model

data class MultiValuesModel(
    val url: String,
    val name: String,
    val humanName: String,
    val used: Boolean,
    val hasGoods: Boolean,
)
