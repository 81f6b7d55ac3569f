/*
 * Holds one serialized level of item info, with every field nullable and null by default, so
 * absent keys leave fields empty; the companion returns a copy with a different item list.
 */
package unnamed

@Serialized
data class ItemInfoLevel(
    val levelDescription: String? = null,
    val levelName: String? = null,
    val levelNameShort: String? = null,
    val levelType: ProductAttributeKind? = null,
    val itemInfos: List<ItemInfo>? = null,
    val default: Boolean? = null,
    val commonProperties: List<ItemCommonProperty>? = null,
) {
    companion object {
        fun withItemInfos(
            itemInfoLevel: ItemInfoLevel,
            itemInfos: ArrayList<ItemInfo>?,
        ): ItemInfoLevel {
            // copy keeps every other field, and a null list clears itemInfos.
            return itemInfoLevel.copy(itemInfos = itemInfos)
        }
    }
}
