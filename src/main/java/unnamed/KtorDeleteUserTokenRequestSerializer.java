/*
 * A kotlinx.serialization serializer for a record with one string field named token, reading into
 * and writing from PushTokenRequest. One descriptor is built during class initialization, and b, d
 * and e all share it. While reading, a bit mask records whether the token appeared, and that mask
 * goes to the PushTokenRequest constructor together with the value.
 */
package unnamed;

public final class KtorDeleteUserTokenRequestSerializer
        implements GeneratedSerializer {
    public static final KtorDeleteUserTokenRequestSerializer INSTANCE =
            new KtorDeleteUserTokenRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs because its initializer comes first in the
        // text, so the descriptor gets a non-null serializer along with the count 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest",
                        INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("token", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object b(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        String str = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // On each pass the loop asks for the next index. -1 ends the loop and 0 reads the
            // token. Any other index goes to xg3.c, and b then returns null without calling a on
            // the decoder.
            int i2 = compositeDecoder.i(serialDescriptor);
            if (i2 == -1) {
                reading = false;
            } else {
                if (i2 != 0) {
                    xg3.c(i2);
                    return null;
                }
                // The previous str is passed back in, and i becomes 1 to record that the token was
                // seen. With no token, i stays 0 and str stays null.
                str = (String) compositeDecoder.x(serialDescriptor, 0,
                        StringSerializer.a, str);
                i = 1;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new PushTokenRequest(i, str);
    }

    @Override
    public final KSerializer[] c() {
        return new KSerializer[]{ln2
                .H(StringSerializer.a)};
    }

    @Override
    public final void d(Encoder encoder, Object obj) {
        PushTokenRequest value = (PushTokenRequest) obj;
        // getClass() makes a null value throw NullPointerException before anything is written.
        value.getClass();
        String str = value.token;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder =
                encoder.c(serialDescriptor);
        // A null token is written only when f returns true; otherwise the element is left out.
        if (compositeEncoder.f(serialDescriptor) || str != null) {
            compositeEncoder.A(serialDescriptor, 0, StringSerializer.a, str);
        }
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
