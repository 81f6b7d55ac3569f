/*
 * A singleton serializer for ReviewData that forwards the descriptor and the encoding and decoding
 * calls to a ReviewSerializer created on first use by a lazy delegate.
 */
package unnamed;

public final class ReviewSerializerHolder extends KSerializerBase {

    public static final ReviewSerializerHolder INSTANCE = new ReviewSerializerHolder();
    /**
     * Every method below reads through this delegate, so the ReviewSerializer is not built until
     * the first call.
     */
    public static final Lazy lazyDelegate = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInitializer(20));

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((ReviewSerializer) lazyDelegate.getValue()).getDescriptor();
    }

    @Override
    public final KSerializer deserialize(CompositeDecoder decoder, String discriminator) {
        return ((ReviewSerializer) lazyDelegate.getValue()).deserialize(decoder, discriminator);
    }

    @Override
    public final KSerializer serialize(Encoder encoder, Object data) {
        ReviewData reviewData = (ReviewData) data;
        // A null value fails here, before the delegate is touched.
        reviewData.getClass();
        return ((ReviewSerializer) lazyDelegate.getValue()).serialize(encoder, reviewData);
    }

    @Override
    public final KClass getKClass() {
        // Returns the class for ReviewData directly, without initialising the lazy serializer.
        return ReflectionFactory.getOrCreateKotlinClass(ReviewData.class);
    }
}
