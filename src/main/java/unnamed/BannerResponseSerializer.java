/*
 * Reads and writes a banner record through a twelve-element descriptor that the static block
 * builds once. deserialize takes element indices one at a time, stores each value in a local, sets
 * bit n of a mask for each index n it reads, and then passes the mask and all twelve values to the
 * ClientConfig constructor. serialize goes through the same indices from 0 to 11 and writes each
 * field. The descriptor, childSerializers, deserialize and serialize all use the same index for
 * each element, so reordering one of them without the others would put values into the wrong
 * fields. Only the BannerType element gets its serializer from slot 11 of
 * ClientConfig.childSerializers, and that value is fetched again on each use.
 */
package unnamed;

public final class BannerResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance, and also the object handed to the descriptor, so the descriptor refers back
     * to this serializer.
     */
    public static final BannerResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance has to exist before the descriptor because the descriptor constructor takes
        // it. The count 12 has to match the number of element names added below.
        BannerResponseSerializer serializer = new BannerResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.BannerResponse", serializer, 12);
        // Names are added in index order from 0 to 11, and each one gets the same flag, true. Case
        // numbers in deserialize and indices in serialize follow this order.
        pluginDescriptor.k("id", true);
        pluginDescriptor.k("mediaContentUrl", true);
        pluginDescriptor.k("mediaContentWebp", true);
        pluginDescriptor.k("photoPath", true);
        pluginDescriptor.k("photoPathWebp", true);
        pluginDescriptor.k("hint", true);
        pluginDescriptor.k("bannerName", true);
        pluginDescriptor.k("url", true);
        pluginDescriptor.k("imageSize", true);
        pluginDescriptor.k("adInfo", true);
        pluginDescriptor.k("posterName", true);
        pluginDescriptor.k("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Only slot 11 of this lazily filled array is used here, for the BannerType serializer.
        LazyValue[] lazySerializers = ClientConfig.childSerializers;
        BannerType type = null;
        // Bit n is set once element n has been read. For example, input with only id and url gives
        // 1 | 128 = 129, and every field whose bit stays 0 reaches the constructor as null.
        int mask = 0;
        String posterName = null;
        LocaleInfo localeInfo = null;
        boolean loop = true;
        RawCredentials rawCredentials = null;
        String id = null;
        String url = null;
        String bannerName = null;
        String hint = null;
        String photoPathWebp = null;
        String photoPath = null;
        String mediaContentWebp = null;
        String mediaContentUrl = null;
        while (loop) {
            // A returned index of -1 ends the loop. If an index appears twice, the element is read
            // again with the earlier value passed in, and its mask bit is just set again.
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.x(serialDescriptor, 0, StringSerializer.a, id);
                    mask |= 1;
                    break;
                case 1:
                    mediaContentUrl = (String) compositeDecoder.x(serialDescriptor, 1, StringSerializer.a, mediaContentUrl);
                    mask |= 2;
                    break;
                case 2:
                    mediaContentWebp = (String) compositeDecoder.x(serialDescriptor, 2, StringSerializer.a, mediaContentWebp);
                    mask |= 4;
                    break;
                case 3:
                    photoPath = (String) compositeDecoder.x(serialDescriptor, 3, StringSerializer.a, photoPath);
                    mask |= 8;
                    break;
                case 4:
                    photoPathWebp = (String) compositeDecoder.x(serialDescriptor, 4, StringSerializer.a, photoPathWebp);
                    mask |= 16;
                    break;
                case 5:
                    hint = (String) compositeDecoder.x(serialDescriptor, 5, StringSerializer.a, hint);
                    mask |= 32;
                    break;
                case 6:
                    bannerName = (String) compositeDecoder.x(serialDescriptor, 6, StringSerializer.a, bannerName);
                    mask |= 64;
                    break;
                case 7:
                    url = (String) compositeDecoder.x(serialDescriptor, 7, StringSerializer.a, url);
                    mask |= 128;
                    break;
                case 8:
                    localeInfo = (LocaleInfo) compositeDecoder.x(serialDescriptor, 8, LocaleInfoSerializer.INSTANCE, localeInfo);
                    mask |= 256;
                    break;
                case 9:
                    rawCredentials = (RawCredentials) compositeDecoder.x(serialDescriptor, 9, RawCredentialsSerializer.INSTANCE, rawCredentials);
                    mask |= 512;
                    break;
                case 10:
                    posterName = (String) compositeDecoder.x(serialDescriptor, 10, StringSerializer.a, posterName);
                    mask |= 1024;
                    break;
                case 11:
                    // The serializer is fetched from the lazy slot each time this element appears,
                    // not once before the loop.
                    type = (BannerType) compositeDecoder.x(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), type);
                    mask |= 2048;
                    break;
                default:
                    // Any index outside -1 to 11 goes to ThrowHelper.c. If that call returns, the
                    // method yields null and skips the closing call and the construction below.
                    ThrowHelper.c(index);
                    return null;
            }
        }
        compositeDecoder.a(serialDescriptor);
        // The mask comes first, then the values in descriptor index order. The constructor
        // receives the mask, so it can tell an absent field from one that was read.
        return new ClientConfig(mask, id, mediaContentUrl, mediaContentWebp, photoPath, photoPathWebp, hint, bannerName, url, localeInfo, rawCredentials, posterName, type);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazySerializers = ClientConfig.childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        // One entry per descriptor index, in order from 0 to 11, each wrapped by
        // BuiltinSerializers.H. Indices 8 and 9 use their own serializers, index 11 uses the lazy
        // slot, and all the others use the string serializer.
        return new KSerializer[]{BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( LocaleInfoSerializer.INSTANCE ), BuiltinSerializers.H( RawCredentialsSerializer.INSTANCE ), BuiltinSerializers.H( stringSerializer ), BuiltinSerializers.H( (KSerializer) lazySerializers[11].getValue() )};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClientConfig config = (ClientConfig) value;
        BannerType type = config.type;
        String posterName = config.posterName;
        RawCredentials adInfo = config.adInfo;
        LocaleInfo imageSize = config.imageSize;
        String url = config.url;
        String bannerName = config.bannerName;
        String hint = config.hint;
        String photoPathWebp = config.photoPathWebp;
        String photoPath = config.photoPath;
        String mediaContentWebp = config.mediaContentWebp;
        String mediaContentUrl = config.mediaContentUrl;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        LazyValue[] lazySerializers = ClientConfig.childSerializers;
        // A non-null field is always written. A null field is written only when f returns true for
        // this descriptor. The same test is repeated for each index up to 11, so any skipped null
        // comes back from deserialize as null with its mask bit clear.
        if (compositeEncoder.f(serialDescriptor) || config.id != null) {
            compositeEncoder.A(serialDescriptor, 0, StringSerializer.a, config.id);
        }
        if (compositeEncoder.f(serialDescriptor) || mediaContentUrl != null) compositeEncoder.A(serialDescriptor, 1, StringSerializer.a, mediaContentUrl);
        if (compositeEncoder.f(serialDescriptor) || mediaContentWebp != null) compositeEncoder.A(serialDescriptor, 2, StringSerializer.a, mediaContentWebp);
        if (compositeEncoder.f(serialDescriptor) || photoPath != null) compositeEncoder.A(serialDescriptor, 3, StringSerializer.a, photoPath);
        if (compositeEncoder.f(serialDescriptor) || photoPathWebp != null) compositeEncoder.A(serialDescriptor, 4, StringSerializer.a, photoPathWebp);
        if (compositeEncoder.f(serialDescriptor) || hint != null) compositeEncoder.A(serialDescriptor, 5, StringSerializer.a, hint);
        if (compositeEncoder.f(serialDescriptor) || bannerName != null) compositeEncoder.A(serialDescriptor, 6, StringSerializer.a, bannerName);
        if (compositeEncoder.f(serialDescriptor) || url != null) compositeEncoder.A(serialDescriptor, 7, StringSerializer.a, url);
        if (compositeEncoder.f(serialDescriptor) || imageSize != null) compositeEncoder.A(serialDescriptor, 8, LocaleInfoSerializer.INSTANCE, imageSize);
        if (compositeEncoder.f(serialDescriptor) || adInfo != null) compositeEncoder.A(serialDescriptor, 9, RawCredentialsSerializer.INSTANCE, adInfo);
        if (compositeEncoder.f(serialDescriptor) || posterName != null) compositeEncoder.A(serialDescriptor, 10, StringSerializer.a, posterName);
        if (compositeEncoder.f(serialDescriptor) || type != null) compositeEncoder.A(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), type);
        // Called only after all twelve writes, which closes the structure opened on the encoder.
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
