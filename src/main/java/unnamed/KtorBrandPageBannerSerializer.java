/*
 * Reads and writes KtorBrandPageBanner as a structure of four optional, nullable elements: photo,
 * id, link and blank at indexes 0 to 3. A single shared descriptor is built once when the class
 * loads. serialize skips null fields unless the encoder asks for defaults. deserialize collects
 * whichever elements arrive, in any order, and records in a bit mask which ones were seen before
 * building the object.
 */
package unnamed;

public final class KtorBrandPageBannerSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the descriptor is
    * built with it as its serializer.
    */
   public static final KtorBrandPageBannerSerializer INSTANCE = new KtorBrandPageBannerSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      KtorBrandPageBanner banner = (KtorBrandPageBanner)value;
      SerialDescriptor descriptor = KtorBrandPageBannerSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null field is left out unless defaults are forced. A banner with only id set writes just
      // element 1.
      if (output.shouldEncodeDefaults(descriptor) || banner.photo != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, banner.photo);
      }

      if (output.shouldEncodeDefaults(descriptor) || banner.id != null) {
         output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, banner.id);
      }

      if (output.shouldEncodeDefaults(descriptor) || banner.link != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, banner.link);
      }

      if (output.shouldEncodeDefaults(descriptor) || banner.blank != null) {
         output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, banner.blank);
      }

      output.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = KtorBrandPageBannerSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Each element read sets one bit: photo 1, id 2, link 4, blank 8. Reading id and link gives
      // a mask of 6.
      int mask = 0;
      String photo = null;
      Long id = null;
      String link = null;
      Boolean blank = null;

      while(reading) {
         // An index of -1 ends the loop; elements may arrive in any order.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index above 3 is passed to ThrowHelper rather than being skipped.
                        ThrowHelper.throwUnknownIndex(index);
                        return null;
                     }

                     // The earlier value is passed back in, so the decoder sees the previous
                     // result if the element repeats.
                     blank = (Boolean)input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, blank);
                     mask |= 8;
                  } else {
                     link = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, link);
                     mask |= 4;
                  }
               } else {
                  id = (Long)input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, id);
                  mask |= 2;
               }
            } else {
               photo = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, photo);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // The constructor takes blank and id before photo and link, which differs from the element
      // order.
      return new KtorBrandPageBanner(mask, blank, id, photo, link);
   }

   static {
      // Declares 4 elements, each marked optional, so input that leaves one out still decodes.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.category.data.model.KtorBrandPageBanner", INSTANCE, 4);
      generated.addElement("photo", true);
      generated.addElement("id", true);
      generated.addElement("link", true);
      generated.addElement("blank", true);
      descriptor = generated;
   }
}
