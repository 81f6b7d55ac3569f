/*
 * Serializes SendType by constant name, and any unrecognized string decodes to SendType.Unknown
 * rather than throwing.
 */
package ru.renrevia.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.renrevia.feature.core.data.model.SendType

object SafeSendTypeSerializer : KSerializer<SendType> {
    /**
     * This is the shared delegate; serializing Unknown writes the string Unknown, so it decodes
     * back to itself.
     */
    private val serializer =
        customEnumSerializer(SendType.Unknown)

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): SendType {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: SendType) {
        serializer.serialize(encoder, value)
    }
}
