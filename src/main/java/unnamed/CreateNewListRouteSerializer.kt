/*
 * Encodes and decodes CreateNewListEvent as three elements: a required boolean isGoodsEmpty, then
 * className and a nullable analyticsPage, both marked optional. Writing skips an optional element
 * that holds its default unless the encoder asks for defaults. Reading accepts elements in any
 * order and records each one in a bit mask that is passed to the constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CreateNewListRouteSerializer : kotlinx.serialization.internal.GeneratedSerializer<CreateNewListEvent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.CreateNewList", this, 3).apply {
      addElement("isGoodsEmpty", false)
      addElement("className", true)
      addElement("analyticsPage", true)
  }

  override fun serialize(encoder: Encoder, value: CreateNewListEvent) {
      val event = value
      val desc = descriptor
      val output = encoder.beginStructure(desc)
      val serializers = CreateNewListEvent.`$childSerializers`
      val isGoodsEmpty = event.isGoodsEmpty
      val analyticsPage = event.analyticsPage
      val className = event.className
      output.encodeBooleanElement(desc, 0, isGoodsEmpty)
      
      // className is left out when it equals the class's simple name, or "Unknown" if that name is
      // unavailable.
      if (!output.shouldEncodeElementDefault(desc, 1)) {
          val simpleName = CreateNewListEvent::class.simpleName
          if (className != (simpleName ?: "Unknown")) {
              output.encodeStringElement(desc, 1, className)
          }
      } else {
          output.encodeStringElement(desc, 1, className)
      }
      
      // A null analyticsPage is left out unless the format requires defaults.
      if (output.shouldEncodeElementDefault(desc, 2) || analyticsPage != null) {
          output.encodeNullableSerializableElement(desc, 2, (serializers[2].value as KSerializer<Any>), analyticsPage)
      }
      
      output.endStructure(desc)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
      // The order must match the element indices: boolean, string, then the nullable third child
      // serializer.
      return arrayOf<KSerializer<*>>(Boolean.serializer(), String.serializer(), (CreateNewListEvent.`$childSerializers`[2].value as KSerializer<Any>).nullable)
  }

  override fun deserialize(decoder: Decoder): CreateNewListEvent {
      val desc = descriptor
      val input = decoder.beginStructure(desc)
      val serializers = CreateNewListEvent.`$childSerializers`
      var readMore = true
      var isGoodsEmpty = false
      var analyticsPage: ListType? = null
      var className: String? = null
      // Bits 1, 2 and 4 mark isGoodsEmpty, className and analyticsPage as read; input with only
      // the first and last element gives 5.
      var mask = 0
      
      while (readMore) {
          val decodeElementIndex = input.decodeElementIndex(desc)
          // An index of -1 means no elements remain, which ends the loop.
          if (decodeElementIndex != -1) {
              if (decodeElementIndex == 0) {
                  isGoodsEmpty = input.decodeBooleanElement(desc, 0)
                  mask = mask or 1
              } else {
                  if (decodeElementIndex != 1) {
                      if (decodeElementIndex == 2) {
                          analyticsPage = input.decodeNullableSerializableElement(desc, 2, serializers[2].value as KSerializer<Any>, analyticsPage) as ListType?
                          mask = mask or 4
                      } else {
                          // Any index beyond the three declared elements aborts decoding with the
                          // exception from DiagnosticLog.
                          throw DiagnosticLog.throwUnknownIndex(decodeElementIndex)
                      }
                  } else {
                      className = input.decodeStringElement(desc, 1)
                      mask = mask or 2
                  }
              }
          } else {
              readMore = false
          }
      }
      input.endStructure(desc)
      // Elements that were never read keep their initial values here: false, null and null.
      return CreateNewListEvent(mask, isGoodsEmpty, className, analyticsPage)
  }
}
