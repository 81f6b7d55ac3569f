/*
 * Decodes a sections field that holds a list encoded as JSON text, in two passes: the outer
 * decoder yields the string, then brandPageJson parses it into KtorBrandPageSection items.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

import ru.renrevia.utils.logger.Log

// The sections arrive as a JSON string that is decoded into the list.
object BrandPageSectionsSerializer : KSerializer<List<KtorBrandPageSection>?> {
    private val listSerializer = ListSerializer<KtorBrandPageSection>(KtorBrandPageSection.serializer())
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("BrandPageSections")

    override fun deserialize(decoder: Decoder): List<KtorBrandPageSection>? {
        // Outside a JSON format there is no element to read, so the field decodes as null instead
        // of failing.
        val jsonDecoder = decoder as? JsonDecoder ?: return null
        val jsonString = jsonDecoder.decodeJsonElement().jsonPrimitive.content
        // Empty or whitespace-only text means no sections and skips the inner parse.
        if (jsonString.isBlank()) return null
        return try {
            brandPageJson.decodeFromString(listSerializer, jsonString)
        } catch (e: Exception) {
            // Malformed inner text is logged and becomes null, so it does not abort decoding of
            // the enclosing object.
            Log.e(e.toString())
            null
        }
    }

    // Writing is not supported; nothing is encoded.
    override fun serialize(encoder: Encoder, value: List<KtorBrandPageSection>?) = Unit
}
