/*
 * Builds a kotlinx serializer that writes an enum constant as its name string and reads it back by
 * exact name match.
 */
package ru.renrevia.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes an enum by name and falls back to defaultValue for unknown names
inline fun <reified T : Enum<T>> customEnumSerializer(
    defaultValue: T,
): KSerializer<T> = object : KSerializer<T> {
    // The constants are read once when the serializer is created, not on each decode.
    val values: Array<T> = enumValues<T>()

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        T::class.simpleName ?: "Enum",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): T {
        val deserializedValue = decoder.decodeString()
        // Matching is case-sensitive: for an enum with a constant named Active, the string active
        // decodes to defaultValue.
        return values.firstOrNull {
            it.name == deserializedValue
        } ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.name)
    }
}
