/*
 * Builds, once at class initialization, a serializer registry that maps each of three PageItem2
 * subtypes to its own serializer, so page items can be encoded polymorphically.
 */
package unnamed;

public abstract class SerializersHolder {
    public static final SerializerRegistry serializersModule;

    static {
        SerializerRegistry builder = new SerializerRegistry();
        builder.registerSubclass(TypeRefs.of(PageItem2.class), TypeRefs.of(ImagePageItem.class), ImagePageItem.Companion.serializer());
        builder.registerSubclass(TypeRefs.of(PageItem2.class), TypeRefs.of(TextPageItem.class), TextPageItem.Companion.serializer());
        builder.registerSubclass(TypeRefs.of(PageItem2.class), TypeRefs.of(RawPageItem.class), RawPageItem.Companion.serializer());
        // build() runs after all registrations, so the resulting module includes all three
        // subtypes.
        serializersModule = builder.build();
    }
}
