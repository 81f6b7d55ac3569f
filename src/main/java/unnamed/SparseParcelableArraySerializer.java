/*
 * kotlinx.serialization serializer for a SparseArray of Parcelable values. It only works with
 * bundle-backed encoders and decoders, reading or writing the array straight under the key they
 * carry. Any other encoder or decoder is reported as an invalid input or output error.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArraySerializer implements KSerializer {
    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();
    /**
     * The descriptor has no elements, because the array is stored as a single bundle entry, not
     * field by field.
     */
    public static final SerialDescriptorImpl descriptor = SerialDescriptorFactory.buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>", new SerialDescriptor[0]);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        writeSparseArray(encoder, (SparseArray) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads the array stored under the decoder's key. A missing or null entry makes
     * BundleErrors.throwMissingKey fail, and the trailing throw null makes sure no null is ever
     * returned on that path.
     */
    @Override
    public final SparseArray deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            ClassReference parcelableClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
            Class valueClass = parcelableClass.jClass;
            SparseArray sparseArray;
            // From API level 34 the typed getter is used with the Parcelable class. Older levels
            // use the untyped Bundle.getSparseParcelableArray.
            if (Build.VERSION.SDK_INT >= 34) {
                sparseArray = BundleCompat.getSparseParcelableArrayTyped(bundle, key, valueClass);
            } else {
                sparseArray = bundle.getSparseParcelableArray(key);
            }
            if (sparseArray == null) {
                BundleErrors.throwMissingKey(key);
                throw null;
            }
            return sparseArray;
        }
        // Other decoders are reported as an error, and the method returns null after reportError.
        AssertionUtils.reportError(ErrorFactory.invalidInput(descriptor.serialName, decoder));
        return null;
    }

    /**
     * Stores the array under the saver's key. A null array is passed to Bundle as it is.
     */
    public final void writeSparseArray(Encoder encoder, SparseArray sparseArray) {
        if (encoder instanceof BundleSaver) {
            BundleSaver bundleSaver = (BundleSaver) encoder;
            Bundle bundle = bundleSaver.bundle;
            String key = bundleSaver.key;
            bundle.putSparseParcelableArray(key, sparseArray);
            return;
        }
        AssertionUtils.reportError(ErrorFactory.invalidOutput(descriptor.serialName, encoder));
    }
}
