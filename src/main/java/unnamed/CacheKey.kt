/*
 * Identifies a slot class type by level, slot and source, and builds the matching SlotClassType
 * from them without using the scope.
 */
package unnamed

class CacheKey(
    val level: Int,
    val slot: Int,
    val source: SourceRef
) : CacheKeyBase {

    override fun equals(other: Any?): Boolean =
        other is CacheKey &&
                other.level == level &&
                other.slot == slot &&
                other.source == source

    /**
     * Mixes all three fields that equals compares, so equal keys always hash alike.
     */
    override fun hashCode(): Int =
        ((level * 31) + source.hashCode()) * 31 + slot

    override fun create(scope: ScopeHolder): ClassType =
        SlotClassType(level, slot, source)
}
