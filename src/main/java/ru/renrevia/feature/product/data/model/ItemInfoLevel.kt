/*
 * A serializable data holder for one level of item information, with no logic of its own.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding accepts input with any key missing
 * instead of throwing.
 */
@Serializable
data class ItemInfoLevel(
    val levelDescription: String? = null,
    val levelName: String? = null,
    val levelNameShort: String? = null,
    val levelType: LevelType? = null,
    val itemInfos: List<ItemInfo>? = null,
    val default: Boolean? = null,
    val commonProperties: List<ItemPropertyInfo>? = null,
)
