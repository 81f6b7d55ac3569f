/*
 * Holds one level of item information: its names, type, item entries and shared properties, as a
 * kotlinx serializable value.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding still succeeds when any key is
 * missing from the input.
 */
@Serializable
public data class ItemInfoLevel(
    public val levelDescription: String? = null,
    public val levelName: String? = null,
    public val levelNameShort: String? = null,
    public val levelType: LevelType? = null,
    public val itemInfos: List<ItemInfo>? = null,
    public val default: Boolean? = null,
    public val commonProperties: List<ItemPropertyInfo>? = null
)
