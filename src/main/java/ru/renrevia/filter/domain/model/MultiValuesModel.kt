/*
 * One static filter option; FilterModel counts its filter as used when any option's used is true.
 */
package ru.renrevia.filter.domain.model

import java.io.Serializable

data class MultiValuesModel(
    val url: String,
    val name: String,
    val humanName: String,
    val used: Boolean,
    val hasGoods: Boolean
) : Serializable
