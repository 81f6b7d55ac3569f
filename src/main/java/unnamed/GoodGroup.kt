/*
 * Models a group node with uid, name, url, item count and a list of nested child groups. The
 * constructor takes a presence mask and rejects any object that is missing one of the five fields.
 * writeSelf encodes all five in element order 0 to 4 through the companion's serializers. The
 * child list uses a lazily built list serializer that refers back to GoodGroupSerializer, so
 * nested groups of any depth take the same path. Equality, hashing and toString cover all five
 * fields and recurse into child groups.
 */
package unnamed

@Serializable
class GoodGroup(
    seen: Int,
    uid: String?,
    name: String?,
    url: String?,
    subGroup: List<GoodGroup?>?,
    itemsCount: Int?
) {

    init {
        // All five fields are required
        if (31 != (seen and 0x1f)) {
            throwMissingFieldException(seen, 31, GoodGroupSerializer.descriptor)
        }
    }

    val uid: String? = uid
    val name: String? = name
    val url: String? = url
    val subGroup: List<GoodGroup?>? = subGroup
    val itemsCount: Int? = itemsCount

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GoodGroup) {
            return false
        } else {
            if (this.uid != other.uid) {
                return false
            } else if (this.name != other.name) {
                return false
            } else if (this.url != other.url) {
                return false
            } else if (this.subGroup != other.subGroup) {
                return false
            } else {
                return this.itemsCount == other.itemsCount
            }
        }
    }

    override fun hashCode(): Int {
        var result = (uid?.hashCode() ?: 0) * 31
        result = (result + (name?.hashCode() ?: 0)) * 31
        result = (result + (url?.hashCode() ?: 0)) * 31
        result = (result + (subGroup?.hashCode() ?: 0)) * 31
        return result + (itemsCount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val uid = this.uid
        val name = this.name
        val url = this.url
        val subGroup = this.subGroup
        val itemsCount = this.itemsCount
        return "GoodGroup(uid=" +
                uid +
                ", name=" +
                name +
                ", url=" +
                url +
                ", subGroup=" +
                subGroup +
                ", itemsCount=" +
                itemsCount +
                ")"
    }

    companion object {
        /**
         * Only index 3, the child list, has an entry, and its list serializer is built on first
         * use. The other slots stay null.
         */
        @JvmStatic
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArrayListSerializer(GoodGroupSerializer) },
            null
        )

        @JvmStatic
        fun writeSelf(self: GoodGroup, encoder: CompositeEncoder, descriptor: SerialDescriptor) {
            encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, self.uid)
            encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, self.name)
            encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, self.url)
            encoder.encodeNullableSerializableElement(descriptor, 3, childSerializers[3]!!.value as KSerializer<List<GoodGroup?>>, self.subGroup)
            encoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer, self.itemsCount)
        }
    }
}
