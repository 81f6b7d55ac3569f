/*
 * Builds one AudioAttributes on first request and caches it in a field. Options for API 29 and API
 * 32 are added only on devices at those levels. All instances compare equal and share a fixed
 * hash.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class DefaultAudioAttributes {

    public static final DefaultAudioAttributes INSTANCE = new DefaultAudioAttributes();
    public AudioAttributes audioAttributes;

    static {
        BuilderExtensionsKt.listOf(0, 1, 2, 3, 4);
        LogTag2.fieldKey(5);
        LogTag2.fieldKey(6);
    }

    public final AudioAttributes getAudioAttributes() {
        final AudioAttributes cached = this.audioAttributes;
        // Built on the first call only; later calls return the cached object.
        if (cached == null) {
            // Content type 0 and usage 1 are CONTENT_TYPE_UNKNOWN and USAGE_MEDIA, and flags 0
            // sets none.
            final AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                Api29Helper.applyCapturePolicy(builder);
                Api29Helper.applyHapticChannels(builder);
            }
            if (sdk >= 32) {
                Api32Helper.applySpatialization(builder);
                Api32Helper.applyPlaybackSetting(builder);
            }
            final AudioAttributes audioAttributes = builder.build();
            this.audioAttributes = audioAttributes;
            return audioAttributes;
        }
        return cached;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && DefaultAudioAttributes.class == o.getClass());
    }

    @Override
    public final int hashCode() {
        // A constant, matching equals, which treats every instance of this class as equal.
        return -436042064;
    }

}
