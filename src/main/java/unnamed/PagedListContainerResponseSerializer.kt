/*
 * Writes and reads PagedListContainerResponse as a structure of 19 optional elements addressed by
 * index. The descriptor fixes each element's name and index; childSerializers, serialize and
 * deserialize all refer to those same indices, and list-typed elements take their serializers from
 * PagedListContainerResponse.childSerializers at the matching position. serialize emits each field
 * only when it differs from its default or the format asks for defaults. deserialize accepts
 * elements in any order, records which indices arrived in an Int bitmask, and hands that mask with
 * the values to a PagedListContainerResponse constructor. The Suppress annotation allows
 * references to members of kotlinx.serialization.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PagedListContainerResponseSerializer : GeneratedSerializer<PagedListContainerResponse> {
    /**
     * Element order here defines indices 0 to 18; inserting or reordering an entry shifts every
     * index used below. All are marked optional, so the input may omit any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.PagedListContainerResponse", this, 19).apply {
            addElement("took", isOptional = true)
            addElement("esTook", isOptional = true)
            addElement("page", isOptional = true)
            addElement("pageSize", isOptional = true)
            addElement("currentCount", isOptional = true)
            addElement("totalCount", isOptional = true)
            addElement("result", isOptional = true)
            addElement("attributes", isOptional = true)
            addElement("groupInfo", isOptional = true)
            addElement("categories", isOptional = true)
            addElement("hasStopWordsForBanners", isOptional = true)
            addElement("suggestion", isOptional = true)
            addElement("minGroupPrice", isOptional = true)
            addElement("orderId", isOptional = true)
            addElement("orderNum", isOptional = true)
            addElement("inFavoriteList", isOptional = true)
            addElement("analogGoods", isOptional = true)
            addElement("goodToAnalog", isOptional = true)
            addElement("brands", isOptional = true)
        }

    /**
     * Returns one serializer per index, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PagedListContainerResponse.childSerializers
        // Only index 5 (totalCount, plain IntSerializer) and index 6 (result) are non-nullable;
        // every other entry is wrapped with nullable. Index 8 uses GroupInfoSerializer and index
        // 17 ModelSerializers directly rather than the shared childSerializers array.
        return arrayOf(IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable, IntSerializer, childSerializers[6].value, (childSerializers[7].value as KSerializer<Any>).nullable, GroupInfoSerializer.nullable, (childSerializers[9].value as KSerializer<Any>).nullable, BooleanSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, (childSerializers[15].value as KSerializer<Any>).nullable, (childSerializers[16].value as KSerializer<Any>).nullable, ModelSerializers.nullable, (childSerializers[18].value as KSerializer<Any>).nullable)
    }

    /**
     * Writes elements in index order between beginStructure and endStructure; each one is skipped
     * when it holds its default, unless shouldEncodeElementDefault says the format wants defaults
     * written.
     */
    override fun serialize(encoder: Encoder, value: PagedListContainerResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = PagedListContainerResponse.childSerializers
        // For nullable fields the default is null, so a null took is omitted rather than written
        // as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.took != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.took)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.esTook != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.esTook)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.page != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.page)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.pageSize != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.pageSize)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.currentCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.currentCount)
        }
        // totalCount is a non-null Int whose default is 0; for example totalCount = 0 is left out,
        // while 5 is written with encodeIntElement.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.totalCount != 0) {
            composite.encodeIntElement(descriptor, 5, value.totalCount)
        }
        // Under List equality any empty list equals EmptyList, so an empty result is omitted, not
        // just the EmptyList instance itself.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.result != EmptyList) {
            // The array entry is cast to KSerializer<Any> so it accepts the list value; the
            // serializer at index 6 must match result's element type.
            composite.encodeSerializableElement(descriptor, 6, childSerializers[6].value as KSerializer<Any>, value.result)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.attributes != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<Any>, value.attributes)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.groupInfo != null) {
            // groupInfo uses GroupInfoSerializer directly, matching the entry at index 8 in
            // childSerializers.
            composite.encodeNullableSerializableElement(descriptor, 8, GroupInfoSerializer, value.groupInfo)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.categories != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, childSerializers[9].value as KSerializer<Any>, value.categories)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.hasStopWordsForBanners != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.hasStopWordsForBanners)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.suggestion != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.suggestion)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.minGroupPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer, value.minGroupPrice)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.orderId != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.orderId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.orderNum != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.orderNum)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.inFavoriteList != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, childSerializers[15].value as KSerializer<Any>, value.inFavoriteList)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.analogGoods != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, childSerializers[16].value as KSerializer<Any>, value.analogGoods)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.goodToAnalog != null) {
            // goodToAnalog is written with ModelSerializers, the same serializer deserialize uses
            // at index 17.
            composite.encodeNullableSerializableElement(descriptor, 17, ModelSerializers, value.goodToAnalog)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.brands != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, childSerializers[18].value as KSerializer<Any>, value.brands)
        }
        // Closes the structure opened above; it must follow the last element written.
        composite.endStructure(descriptor)
    }

    /**
     * Reads elements until the decoder reports -1, storing each in a local and setting bit 1 shl
     * index in fields, then builds the object once at the end.
     */
    override fun deserialize(decoder: Decoder): PagedListContainerResponse {
        val descriptor = descriptor
        var composite = decoder.beginStructure(descriptor)
        val childSerializers = PagedListContainerResponse.childSerializers
        // Bitmask of indices seen so far; for example, input holding only page (index 2) and
        // totalCount (index 5) yields 4 or 32 = 36.
        var fields = 0
        var pageSize: Int? = null
        var currentCount: Int? = null
        var took: Int? = null
        // Temporary copy of the mask used by some branches before assignment to fields; it carries
        // no value of its own after the loop.
        var updatedFields: Int? = null
        var esTook: Int? = null
        var page: Int? = null
        // Starts at 0, the same default serialize omits, so an absent totalCount stays 0.
        var totalCount = 0
        var result: List<Any?>? = null
        var attributes: List<Any?>? = null
        var groupInfo: GroupInfo? = null
        var categories: List<Any?>? = null
        var hasStopWordsForBanners: Boolean? = null
        var suggestion: String? = null
        var minGroupPrice: Double? = null
        var orderId: String? = null
        var orderNum: String? = null
        var inFavoriteList: List<Any?>? = null
        var analogGoods: List<Any?>? = null
        var ktoGoodToAnalogResponse: KtoGoodToAnalogResponse? = null
        var brands: List<Any?>? = null
        // Loop ends only on index -1; the decoder may report elements in any order and may skip
        // any of them.
        var reading = true
        while (reading) {
            // Returns the next element index present in the input, or -1 when the structure has no
            // more elements.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    // The current value is passed as the previous value; if a key appears twice it
                    // is decoded again and the later result is stored, with the bit simply set
                    // again.
                    took = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, took)
                    updatedFields = fields or 1
                    fields = updatedFields
                }
                1 -> {
                    updatedFields = fields or 2
                    esTook = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, esTook)
                    fields = updatedFields
                }
                2 -> {
                    updatedFields = fields or 4
                    page = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, page)
                    fields = updatedFields
                }
                3 -> {
                    updatedFields = fields or 8
                    pageSize = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, pageSize)
                    fields = updatedFields
                }
                4 -> {
                    updatedFields = fields or 16
                    currentCount = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer, currentCount)
                    fields = updatedFields
                }
                5 -> {
                    // Decoded as a plain Int through decodeIntElement, so this element has no null
                    // form.
                    totalCount = composite.decodeIntElement(descriptor, 5)
                    fields = fields or 32
                }
                6 -> {
                    fields = fields or 64
                    // Non-nullable decode: an explicit null for result is not accepted here,
                    // unlike the other list elements.
                    result = composite.decodeSerializableElement(descriptor, 6, childSerializers[6].value as KSerializer<List<Any?>>, result)
                }
                7 -> {
                    fields = fields or 128
                    attributes = composite.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<List<Any?>>, attributes)
                }
                8 -> {
                    fields = fields or 256
                    // Uses the same GroupInfoSerializer as serialize for index 8.
                    groupInfo = composite.decodeNullableSerializableElement(descriptor, 8, GroupInfoSerializer, groupInfo)
                }
                9 -> {
                    fields = fields or 512
                    categories = composite.decodeNullableSerializableElement(descriptor, 9, childSerializers[9].value as KSerializer<List<Any?>>, categories)
                }
                10 -> {
                    updatedFields = fields or 1024
                    hasStopWordsForBanners = composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, hasStopWordsForBanners)
                    fields = updatedFields
                }
                11 -> {
                    updatedFields = fields or 2048
                    suggestion = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, suggestion)
                    fields = updatedFields
                }
                12 -> {
                    updatedFields = fields or 4096
                    minGroupPrice = composite.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer, minGroupPrice)
                    fields = updatedFields
                }
                13 -> {
                    updatedFields = fields or 8192
                    orderId = composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer, orderId)
                    fields = updatedFields
                }
                14 -> {
                    updatedFields = fields or 16384
                    orderNum = composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer, orderNum)
                    fields = updatedFields
                }
                15 -> {
                    fields = fields or 32768
                    inFavoriteList = composite.decodeNullableSerializableElement(descriptor, 15, childSerializers[15].value as KSerializer<List<Any?>>, inFavoriteList)
                }
                16 -> {
                    fields = fields or 65536
                    analogGoods = composite.decodeNullableSerializableElement(descriptor, 16, childSerializers[16].value as KSerializer<List<Any?>>, analogGoods)
                }
                17 -> {
                    fields = fields or 131072
                    ktoGoodToAnalogResponse = composite.decodeNullableSerializableElement(descriptor, 17, ModelSerializers, ktoGoodToAnalogResponse)
                }
                18 -> {
                    // Bit 18 is 1 shl 18 = 262144, the highest bit used; all 19 flags fit in the
                    // Int mask.
                    fields = fields or 262144
                    brands = composite.decodeNullableSerializableElement(descriptor, 18, childSerializers[18].value as KSerializer<List<Any?>>, brands)
                }
                else -> ThrowHelper.throwUnknownIndex(index)
            }
        }
        // Closes the structure before construction so the decoder has consumed the whole element.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the values in index order; any element that never
        // appeared is passed as its starting local value, null or 0 for totalCount, so result can
        // arrive here as null.
        return PagedListContainerResponse(fields, took, esTook, page, pageSize, currentCount, totalCount, result, attributes, groupInfo, categories, hasStopWordsForBanners, suggestion, minGroupPrice, orderId, orderNum, inFavoriteList, analogGoods, ktoGoodToAnalogResponse, brands)
    }
}
