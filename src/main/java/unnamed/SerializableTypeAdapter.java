/*
 * A KSerializer for java.io.Serializable values that works only with Bundle-backed encoders and
 * decoders. Encoding puts the value into the encoder's Bundle under its key. Decoding reads it
 * back under the decoder's key, with the class-typed getter on SDK 34 and above or an instance
 * check on older versions, and fails for a missing key. Any other encoder or decoder is handed to
 * Checks.reportFailure along with the descriptor's serial name.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableTypeAdapter
implements KSerializer {
    public static final SerializableTypeAdapter INSTANCE = new SerializableTypeAdapter();
    public final SerialDescriptorImpl descriptor = RuntimeHelpers.serialDescriptor("java.io.Serializable", new SerialDescriptor[0]);

    @Override
    public void serialize(Encoder encoder, Object object) {
        this.encodeSerializable(encoder, (Serializable)object);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Serializable deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder)decoder;
            Bundle bundle = bundleDecoder.bundle;
            bundle.getClass();
            String key = bundleDecoder.key;
            ClassRef classRef = ClassLookup.kotlinClass(Serializable.class);
            key.getClass();
            Class javaClass = classRef.javaClass;
            javaClass.getClass();
            Serializable serializable;
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = BundleHelpers.getSerializable(bundle, key, javaClass);
            } else {
                serializable = bundle.getSerializable(key);
                // The untyped getter used below SDK 34 can return any class, so a stored value of
                // another type is turned to null here and then reported as a missing key.
                if (!javaClass.isInstance(serializable)) {
                    serializable = null;
                }
            }
            if (serializable == null) {
                ErrorThrower.failMissingKey(key);
                throw null;
            }
            return serializable;
        }
        Checks.reportFailure(SerialHelpers.decodeValue(this.descriptor.serialName, decoder));
        return null;
    }

    public void encodeSerializable(Encoder encoder, Serializable value) {
        // value.getClass() makes a null value fail with NullPointerException before any encoder is
        // touched.
        value.getClass();
        if (encoder instanceof BundleEncoder) {
            Bundle bundle = ((BundleEncoder)encoder).bundle;
            String string = ((BundleEncoder)encoder).key;
            string.getClass();
            bundle.putSerializable(string, value);
            return;
        }
        Checks.reportFailure(SerialHelpers.encodeValue(this.descriptor.serialName, encoder));
    }
}
