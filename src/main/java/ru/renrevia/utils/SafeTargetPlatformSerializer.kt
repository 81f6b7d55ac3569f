/*
 * Serializes TargetPlatform by constant name, and unrecognized strings, such as a misspelled name,
 * decode to TargetPlatform.Unknown.
 */
package ru.renrevia.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.renrevia.feature.surveys.data.model.TargetPlatform

object SafeTargetPlatformSerializer : KSerializer<TargetPlatform> {
    /**
     * The descriptor comes from this delegate, so it is a STRING primitive named after
     * TargetPlatform.
     */
    private val serializer =
        customEnumSerializer(TargetPlatform.Unknown)

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): TargetPlatform {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: TargetPlatform) {
        serializer.serialize(encoder, value)
    }
}
