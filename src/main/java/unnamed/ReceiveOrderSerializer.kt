/*
 * Serializer for ReceiveOrder with five elements: the first three are required, and className and
 * analyticsPage are optional. Decoding reads elements in whatever order the format supplies. Each
 * index it sees is recorded as a bit in a mask that goes to the ReceiveOrder constructor. Encoding
 * always writes the required elements, and writes the optional ones only when they differ from
 * their defaults or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReceiveOrderSerializer : GeneratedSerializer<ReceiveOrder> {
  /**
   * The count 5 must match the addElement calls. These indices 0 to 4 are the ones used in
   * deserialize and serialize, and the boolean marks an element as optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ReceiveOrder", this, 5).apply {
    addElement("orderId", false)
    addElement("vitsAmount", false)
    addElement("plannedVitaminsCredited", false)
    addElement("className", true)
    addElement("analyticsPage", true)
  }

  /**
   * Array order must match the descriptor indices; only analyticsPage is nullable, and its
   * serializer comes from ReceiveOrder.childSerializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer(), String.serializer(), ReceiveOrder.childSerializers[4].value.nullable)

  override fun deserialize(decoder: Decoder): ReceiveOrder {
    // Bit n set means element n was decoded: orderId 1, vitsAmount 2, plannedVitaminsCredited 4,
    // className 8, analyticsPage 0x10. For example, a payload with only the three required keys
    // gives 7.
    var seenMask: Int = 0
    // Placeholder values; they reach the constructor unchanged when their bit stays clear.
    var vitsAmount: Int = 0
    var orderId: String? = null
    var plannedVitaminsCredited: String? = null
    var className: String? = null
    var analyticsPage: ListType? = null
    var decoding: Boolean = true
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = ReceiveOrder.childSerializers
    while (decoding) {
      // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
      val index: Int = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          decoding = false
        }
        0 -> {
          orderId = input.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 1
        }
        1 -> {
          vitsAmount = input.decodeIntElement(descriptor, 1)
          seenMask = seenMask or 2
        }
        2 -> {
          plannedVitaminsCredited = input.decodeStringElement(descriptor, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          className = input.decodeStringElement(descriptor, 3)
          seenMask = seenMask or 8
        }
        4 -> {
          // The current analyticsPage is passed as the previous value, so a repeated key is
          // decoded with the earlier result available.
          analyticsPage = input.decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value, analyticsPage)
          seenMask = seenMask or 0x10
        }
        else -> DiagnosticLog.unknownIndex(index)
      }
    }
    // Closes the structure opened by beginStructure, and must come after the last element is read.
    input.endStructure(descriptor)
    // the mask tells the constructor which elements were read, so it can apply defaults and check required ones
    return ReceiveOrder(seenMask, orderId, vitsAmount, plannedVitaminsCredited, className, analyticsPage)
  }

  override fun serialize(encoder: Encoder, value: ReceiveOrder) {
    val desc: SerialDescriptor = this.descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    val childSerializers = ReceiveOrder.childSerializers
    // Required elements are written every time, in descriptor order.
    output.encodeStringElement(desc, 0, value.orderId)
    output.encodeIntElement(desc, 1, value.vitsAmount)
    output.encodeStringElement(desc, 2, value.plannedVitaminsCredited)
    // ?: binds tighter than !=, so the default compared against is ReceiveOrder's simple name, or
    // "Unknown" if that is null; a className equal to it is omitted unless the format requests
    // defaults.
    if (output.shouldEncodeElementDefault(desc, 3) || value.className != ReceiveOrder::class.simpleName ?: "Unknown") {
      output.encodeStringElement(desc, 3, value.className)
    }
    // When defaults are requested, a null analyticsPage is written explicitly as null.
    if (output.shouldEncodeElementDefault(desc, 4) || value.analyticsPage != null) {
      output.encodeNullableSerializableElement(desc, 4, childSerializers[4].value, value.analyticsPage)
    }
    output.endStructure(desc)
  }
}
