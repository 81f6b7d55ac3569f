/*
 * Converts ProductSelectorRoute to and from kotlinx.serialization formats as three indexed
 * elements: the required selectedProductId, then the optional className and analyticsPage.
 * Decoding loops over element indices and records each one seen in a bit mask. Encoding omits
 * optional elements that hold their defaults unless the format asks to encode defaults. Both use
 * the descriptor built in init.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProductSelectorSerializer: GeneratedSerializer<ProductSelectorRoute> {
  override val descriptor: SerialDescriptor

  init {
    // This element order sets the indices 0 to 2 that every method below uses.
    val serialDesc = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.ProductSelector", this, 3)
    serialDesc.addElement("selectedProductId", false)
    serialDesc.addElement("className", true)
    serialDesc.addElement("analyticsPage", true)
    descriptor = serialDesc
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): ProductSelectorRoute {
    val serialized = descriptor
    val composite = decoder.beginStructure(serialized)
    val factory = ProductSelectorRoute.childSerializers
    var decoding: Boolean = true
    var selectedProductId: String? = null
    var className: String? = null
    var analyticsPage: ApiRoute? = null
    // bit mask of the elements present in the input
    var seenMask: Int = 0
    while (decoding) {
      // Indices come in any order until DECODE_DONE; any index outside 0 to 2 ends decoding with
      // the thrown exception.
      val index = composite.decodeElementIndex(serialized)
      decoding = when (index) {
        CompositeDecoder.DECODE_DONE -> {
          false
        }
        0 -> {
          selectedProductId = composite.decodeStringElement(serialized, 0)
          // With all three elements present the mask is 1 or 2 or 4 = 7; with only
          // selectedProductId it is 1.
          seenMask = seenMask or 1
          true
        }
        1 -> {
          className = composite.decodeStringElement(serialized, 1)
          seenMask = seenMask or 2
          true
        }
        2 -> {
          // Index 2 of the class's serializer list provides the ApiRoute serializer, which is read
          // here as nullable.
          analyticsPage = composite.decodeNullableSerializableElement(serialized, 2, factory[2].value as KSerializer<ApiRoute>, analyticsPage)
          seenMask = seenMask or 4
          true
        }
        else -> throw ThrowHelper.throwUnknownIndex(index)
      }
    }
    composite.endStructure(serialized)
    // The constructor takes the mask and analyticsPage before selectedProductId and className,
    // unlike the descriptor order, so the arguments must stay in this sequence.
    return ProductSelectorRoute(seenMask, analyticsPage, selectedProductId, className)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun childSerializers(): Array<KSerializer<*>> {
    val factory = ProductSelectorRoute.childSerializers
    val opt = (factory[2].value as KSerializer<ApiRoute>).nullable
    // Positions must match the descriptor indices: String for 0 and 1, and nullable ApiRoute for
    // 2.
    return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), opt)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, value: ProductSelectorRoute) {
    val factory = ProductSelectorRoute.childSerializers
    val serialized = descriptor
    val composite = encoder.beginStructure(serialized)
    composite.encodeStringElement(serialized, 0, value.selectedProductId)
    var encodeClassNameDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 1)
    // className is written unless defaults are off and it equals the class's simple name, so
    // "ProductSelectorRoute" is omitted in that case.
    if (!encodeClassNameDefault) {
      var isDefaultClassName: Boolean = (value.className == (ProductSelectorRoute::class.simpleName ?: "Unknown"))
      if (!isDefaultClassName) composite.encodeStringElement(serialized, 1, value.className)
    } else {
      composite.encodeStringElement(serialized, 1, value.className)
    }
    var encodeAnalyticsPageDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 2)
    // analyticsPage is skipped only when it is null and the format does not encode defaults.
    if ((encodeAnalyticsPageDefault || value.analyticsPage != null)) composite.encodeNullableSerializableElement(serialized, 2, factory[2].value as KSerializer<ApiRoute>, value.analyticsPage)
    composite.endStructure(serialized)
  }
}
