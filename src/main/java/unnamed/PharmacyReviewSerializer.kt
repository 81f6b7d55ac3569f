/*
 * Converts PharmacyReview to and from any kotlinx.serialization format as a structure of eight
 * named elements. The descriptor built once in init fixes each element's index and whether it may
 * be left out. The deserialize, serialize and childSerializers methods all rely on the same
 * indices 0 to 7. Decoding collects values in any order and records which indices arrived in a bit
 * mask passed to the constructor. Encoding skips optional elements that hold their default unless
 * the format asks for defaults.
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

object PharmacyReviewSerializer: GeneratedSerializer<PharmacyReview> {
  override val descriptor: SerialDescriptor

  init {
    // Only autoDestId and openingSourceKey are marked required; the other six are optional, which
    // lets serialize omit them.
    val serialDesc = PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.domain.navigation.Route.PharmacyReview", this, 8)
    serialDesc.addElement("autoDestId", false)
    serialDesc.addElement("rating", true)
    serialDesc.addElement("textReview", true)
    serialDesc.addElement("reviewId", true)
    serialDesc.addElement("isStartAppReview", true)
    serialDesc.addElement("openingSourceKey", false)
    serialDesc.addElement("className", true)
    serialDesc.addElement("analyticsPage", true)
    descriptor = serialDesc
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): PharmacyReview {
    val serialized = descriptor
    val composite = decoder.beginStructure(serialized)
    // Index 7 of this list supplies the ApiRoute serializer; the other elements use built-in
    // serializers.
    val factory = PharmacyReview.childSerializers
    var decoding: Boolean = true
    var autoDestId: String? = null
    var rating: Int = 0
    var textReview: String? = null
    var reviewId: String? = null
    var isStartAppReview: Boolean = false
    var openingSourceKey: String? = null
    var className: String? = null
    var analyticsPage: ApiRoute? = null
    // bit mask of the elements present in the input
    var seenMask: Int = 0
    while (decoding) {
      // The format is asked for the next element index until it reports DECODE_DONE, so elements
      // may arrive in any order. A repeated index overwrites the earlier value and sets the same
      // bit again.
      val index = composite.decodeElementIndex(serialized)
      decoding = when (index) {
        CompositeDecoder.DECODE_DONE -> {
          false
        }
        0 -> {
          autoDestId = composite.decodeStringElement(serialized, 0)
          // Each bit is 1 shl index; an input with only autoDestId, rating and openingSourceKey
          // yields 1 or 2 or 0x20 = 0x23.
          seenMask = seenMask or 1
          true
        }
        1 -> {
          rating = composite.decodeIntElement(serialized, 1)
          seenMask = seenMask or 2
          true
        }
        2 -> {
          // The current value is passed as the previous one; an explicit null is stored as null
          // but still sets the bit.
          textReview = composite.decodeNullableSerializableElement(serialized, 2, String.serializer(), textReview)
          seenMask = seenMask or 4
          true
        }
        3 -> {
          reviewId = composite.decodeNullableSerializableElement(serialized, 3, String.serializer(), reviewId)
          seenMask = seenMask or 0x8
          true
        }
        4 -> {
          isStartAppReview = composite.decodeBooleanElement(serialized, 4)
          seenMask = seenMask or 0x10
          true
        }
        5 -> {
          openingSourceKey = composite.decodeStringElement(serialized, 5)
          seenMask = seenMask or 0x20
          true
        }
        6 -> {
          className = composite.decodeStringElement(serialized, 6)
          seenMask = seenMask or 0x40
          true
        }
        7 -> {
          analyticsPage = composite.decodeNullableSerializableElement(serialized, 7, factory[7].value as KSerializer<ApiRoute>, analyticsPage)
          seenMask = seenMask or 0x80
          true
        }
        else -> throw ThrowHelper.throwUnknownIndex(index)
      }
    }
    composite.endStructure(serialized)
    // endStructure must follow the loop. The mask goes first to the constructor, followed by the
    // values in descriptor order.
    return PharmacyReview(seenMask, autoDestId, rating, textReview, reviewId, isStartAppReview, openingSourceKey, className, analyticsPage)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun childSerializers(): Array<KSerializer<*>> {
    val factory = PharmacyReview.childSerializers
    // One non-null String serializer is shared by indices 0, 5 and 6. The array positions must
    // match the descriptor indices, or elements would be read with the wrong serializer.
    val typeParam = String.serializer()
    val opt = String.serializer().nullable
    val opt2 = String.serializer().nullable
    val opt3 = (factory[7].value as KSerializer<ApiRoute>).nullable
    val result: Array<KSerializer<*>?> = arrayOfNulls(8)
    result.set(0, typeParam)
    result.set(1, Int.serializer())
    result.set(2, opt)
    result.set(3, opt2)
    result.set(4, Boolean.serializer())
    result.set(5, typeParam)
    result.set(6, typeParam)
    result.set(7, opt3)
    // requireNoNulls checks that all eight slots were filled.
    return result.requireNoNulls()
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, value: PharmacyReview) {
    val factory = PharmacyReview.childSerializers
    val serialized = descriptor
    val composite = encoder.beginStructure(serialized)
    // Required elements 0 and 5 are written unconditionally.
    composite.encodeStringElement(serialized, 0, value.autoDestId)
    // Each optional element is written when the format wants defaults or the value differs from
    // its default: 0 for rating, null for textReview, reviewId and analyticsPage, and false for
    // isStartAppReview. With defaults off, a rating of 0 is omitted.
    var encodeRatingDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 1)
    if ((encodeRatingDefault || value.rating != 0)) composite.encodeIntElement(serialized, 1, value.rating)
    var encodeTextReviewDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 2)
    if ((encodeTextReviewDefault || value.textReview != null)) composite.encodeNullableSerializableElement(serialized, 2, String.serializer(), value.textReview)
    var encodeReviewIdDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 3)
    if ((encodeReviewIdDefault || value.reviewId != null)) composite.encodeNullableSerializableElement(serialized, 3, String.serializer(), value.reviewId)
    var encodeStartAppReviewDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 4)
    if ((encodeStartAppReviewDefault || value.isStartAppReview)) composite.encodeBooleanElement(serialized, 4, value.isStartAppReview)
    composite.encodeStringElement(serialized, 5, value.openingSourceKey)
    var encodeClassNameDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 6)
    if (!encodeClassNameDefault) {
      // The className default is the class's simple name, or "Unknown" if it has none; a className
      // of "PharmacyReview" is therefore omitted when defaults are off.
      var isDefaultClassName: Boolean = (value.className == (PharmacyReview::class.simpleName ?: "Unknown"))
      if (!isDefaultClassName) composite.encodeStringElement(serialized, 6, value.className)
    } else {
      composite.encodeStringElement(serialized, 6, value.className)
    }
    var encodeAnalyticsPageDefault: Boolean = composite.shouldEncodeElementDefault(serialized, 7)
    if ((encodeAnalyticsPageDefault || value.analyticsPage != null)) composite.encodeNullableSerializableElement(serialized, 7, factory[7].value as KSerializer<ApiRoute>, value.analyticsPage)
    composite.endStructure(serialized)
  }
}
