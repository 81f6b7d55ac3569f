/*
 * Converts values to and from a serialized form in one of five modes chosen by the kind field.
 * Kinds 1 to 3, and every other value passed to the integer constructor, pick an enum's values
 * array and a string descriptor. The serializer constructor sets kind 4 and keeps the value
 * serializer in the same enumValues field. serialize and deserialize switch on kind again and cast
 * enumValues to whatever that mode stored.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Kinds 0 to 3 serialize an enum by name and fall back to its Unknown entry;
 * kind 4 serializes a MutableStateFlow through the serializer of its value.
 */
class EnumTypeAdapter : KSerializer<Any> {

    private val kind: Int
    /**
     * Holds an enum values array for kinds 0 to 3 and a KSerializer for kind 4; the casts in
     * serialize and deserialize depend on this pairing.
     */
    private val enumValues: Any
    override val descriptor: SerialDescriptor

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                enumValues = StateType.values()
                descriptor = PrimitiveSerialDescriptor(StateType::class.simpleName ?: "Enum", PrimitiveKind.STRING)
            }

            2 -> {
                enumValues = CategoryType.values()
                descriptor = PrimitiveSerialDescriptor(CategoryType::class.simpleName ?: "Enum", PrimitiveKind.STRING)
            }

            3 -> {
                enumValues = ModeType.values()
                descriptor = PrimitiveSerialDescriptor(ModeType::class.simpleName ?: "Enum", PrimitiveKind.STRING)
            }

            else -> {
                // Kind 0 lands here, so it reads StatusType, which matches the StatusType.Unknown
                // fallback for kind 0 in deserialize.
                enumValues = StatusType.values()
                descriptor = PrimitiveSerialDescriptor(StatusType::class.simpleName ?: "Enum", PrimitiveKind.STRING)
            }
        }
    }

    constructor(valueSerializer: KSerializer<*>) {
        kind = 4
        enumValues = valueSerializer
        val serialKind = valueSerializer.descriptor.kind
        // A primitive value keeps its own primitive kind under the flow's name; any other value
        // gets a descriptor that wraps the value's descriptor.
        descriptor = if (serialKind is PrimitiveKind) {
            PrimitiveSerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", serialKind)
        } else {
            SerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", valueSerializer.descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            0 -> encoder.encodeString((value as Enum<*>).name)
            1 -> encoder.encodeString((value as Enum<*>).name)
            2 -> encoder.encodeString((value as Enum<*>).name)
            3 -> encoder.encodeString((value as Enum<*>).name)
            else -> encoder.encodeSerializableValue(enumValues as KSerializer<Any?>, (value as MutableStateFlow<*>).value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any = when (kind) {
        0 -> {
            // Matching is an exact, case-sensitive linear search over the entries. A name with no
            // match, such as a misspelled one, yields the Unknown entry instead of throwing.
            val name = decoder.decodeString()
            (enumValues as Array<Enum<*>>).firstOrNull { it.name == name } ?: StatusType.Unknown
        }

        1 -> {
            val name = decoder.decodeString()
            (enumValues as Array<Enum<*>>).firstOrNull { it.name == name } ?: StateType.Unknown
        }

        2 -> {
            val name = decoder.decodeString()
            (enumValues as Array<Enum<*>>).firstOrNull { it.name == name } ?: CategoryType.Unknown
        }

        3 -> {
            val name = decoder.decodeString()
            (enumValues as Array<Enum<*>>).firstOrNull { it.name == name } ?: ModeType.Unknown
        }

        else -> MutableStateFlow(decoder.decodeSerializableValue(enumValues as KSerializer<Any?>))
    }
}
