/*
 * Models one cart line as a set of nullable fields and gives it value equality, hashing, readable
 * text and a field-by-field encoder. Equality, hash and text all cover the same eight properties,
 * so two instances built from identical values compare equal and hash alike. The companion's
 * writeSelf walks the properties in constructor order and writes each at the element index
 * matching its position. It leaves out null values unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Every property defaults to null, so an instance can be built from any subset of fields. Only
 * itemId and notifyAppearance are readable from outside; the rest are reached only inside this
 * class by equals, hashCode, toString and writeSelf.
 */
@Serializable
data class ItemsInCartResponse(
    val itemId: String? = null,
    private val itemName: String? = null,
    private val goodNaming: GoodNamingResponse? = null,
    private val amount: Int? = null,
    private val price: Float? = null,
    private val fileInst: LinkWrapper? = null,
    private val deferred: Boolean? = null,
    val notifyAppearance: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsInCartResponse) return false
        // Fields are compared one at a time with ==, so two nulls match, and the first differing
        // field ends the check with false.
        if (this.itemId != other.itemId) return false
        if (this.itemName != other.itemName) return false
        if (this.goodNaming != other.goodNaming) return false
        if (this.amount != other.amount) return false
        if (this.price != other.price) return false
        if (this.fileInst != other.fileInst) return false
        if (this.deferred != other.deferred) return false
        if (this.notifyAppearance != other.notifyAppearance) return false
        return true
    }

    override fun hashCode(): Int {
        val itemIdHash = if (itemId == null) 0 else itemId.hashCode()
        val itemNameHash = if (itemName == null) 0 else itemName.hashCode()
        val goodNamingHash = if (goodNaming == null) 0 else goodNaming.hashCode()
        val amountHash = if (amount == null) 0 else amount.hashCode()
        val priceHash = if (price == null) 0 else price.hashCode()
        val fileInstHash = if (fileInst == null) 0 else fileInst.hashCode()
        val deferredHash = if (deferred == null) 0 else deferred.hashCode()
        val notifyAppearanceHash = if (notifyAppearance == null) 0 else notifyAppearance.hashCode()
        // Null fields add 0, and each step multiplies by 31 before adding the next hash. With
        // every field null except notifyAppearance = true, the zeros stay zero and the result is
        // the Boolean hash 1231.
        var result = itemIdHash
        result = result * 31 + itemNameHash
        result = result * 31 + goodNamingHash
        result = result * 31 + amountHash
        result = result * 31 + priceHash
        result = result * 31 + fileInstHash
        result = result * 31 + deferredHash
        result = result * 31 + notifyAppearanceHash
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // A null property is appended as the text null, so an empty instance prints every field as
        // name=null.
        sb.append("ItemsInCartResponse(itemId=").append(itemId).append(", itemName=")
            .append(itemName).append(", goodNaming=").append(goodNaming).append(", amount=")
            .append(amount).append(", price=").append(price).append(", fileInst=").append(fileInst)
            .append(", deferred=").append(deferred).append(", notifyAppearance=")
            .append(notifyAppearance)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Writes into a structure that is already begun, so the caller must call beginStructure
         * with serialDesc before this and endStructure after. The element indexes 0 to 7 must
         * match the descriptor's order.
         */
        fun writeSelf(
            instance: ItemsInCartResponse,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            // A property is written when the format wants defaults or the value is non-null. Since
            // every default is null, a null itemId under a format that drops defaults produces no
            // element 0 at all.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || instance.itemId != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    0,
                    String.serializer(),
                    instance.itemId
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || instance.itemName != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    1,
                    String.serializer(),
                    instance.itemName
                )
            }
            // Nested objects go through their own serializers, still written as nullable elements
            // so that null can be emitted when defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || instance.goodNaming != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    2,
                    GoodNamingResponseSerializer,
                    instance.goodNaming
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || instance.amount != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    Int.serializer(),
                    instance.amount
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || instance.price != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    4,
                    Float.serializer(),
                    instance.price
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || instance.fileInst != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    LinkWrapperSerializer,
                    instance.fileInst
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || instance.deferred != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    6,
                    Boolean.serializer(),
                    instance.deferred
                )
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) ||
                instance.notifyAppearance != null
            ) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    7,
                    Boolean.serializer(),
                    instance.notifyAppearance
                )
            }
        }
    }
}
