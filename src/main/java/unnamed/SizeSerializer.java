/*
 * Serializes android.util.Size values by writing them into, and reading them out of, an Android
 * Bundle under the encoder's or decoder's current key. It works only with the Bundle-backed
 * encoder and decoder; any other encoder or decoder is reported through Failures.raise, along with
 * the descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;

public final class SizeSerializer implements ValueSerializer {
    public static final SizeSerializer INSTANCE = new SizeSerializer();
    /**
     * The descriptor carries the platform class name and no element descriptors, because the Size
     * is stored whole in the Bundle rather than as separate width and height fields.
     */
    public static final NamedDescriptor descriptor = Descriptors.named("android.util.Size", new TypeDescriptor[0]);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle();
            String key = bundleDecoder.key();
            // Bundle.getSize returns null when the key is absent or holds another type; that case
            // goes to KeyErrors.missingKey with the key instead of being returned.
            Size size = bundle.getSize(key);
            if (size == null) {
                KeyErrors.missingKey(key);
                throw null;
            }
            return size;
        }
        Failures.raise(FormatErrors.decoderMismatch(descriptor.serialName, decoder));
        return null;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Size value2 = (Size) value;
        // The cast to Size comes before the encoder check, so a value of another type fails here
        // whatever the encoder is.
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            bundle.putSize(key, value2);
            return;
        }
        Failures.raise(FormatErrors.encoderMismatch(descriptor.serialName, encoder));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
