/*
 * Turns a string field that holds an encoded KtorBrandPageSection list into that list by parsing
 * the string a second time. This only happens under a JsonDecoder; other decoders, blank text or
 * unparsable text give null rather than an error.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

object BrandPageSectionsSerializer : KSerializer<List<KtorBrandPageSection>?> {
    /**
     * Created once and reused to parse the inner string on each call.
     */
    private val listSerializer = ListSerializer(KtorBrandPageSection.serializer())
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("BrandPageSections")

    // The sections arrive as a JSON string that itself holds the encoded list
    override fun deserialize(decoder: Decoder): List<KtorBrandPageSection>? {
        return when (decoder) {
            is JsonDecoder -> {
                val element = decoder.decodeJsonElement()
                // jsonPrimitive throws on an object or array, outside the try, so such input still
                // fails the decode.
                val jsonStr = element.jsonPrimitive.content
                // For example, "" or "   " gives null without any parsing.
                if (jsonStr.isBlank()) {
                    null
                } else {
                    // A malformed inner string is swallowed here and becomes null.
                    try {
                        json.decodeFromString(listSerializer, jsonStr)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            else -> null
        }
    }

    override fun serialize(encoder: Encoder, value: List<KtorBrandPageSection>?) {
        // Serialization is not supported; nothing is written
    }
}
