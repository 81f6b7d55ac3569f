/*
 * A single Function0 class supplies lazily computed values; the kind fixed at construction picks
 * which branch invoke runs on every call. Kinds 0 and 7-11 return Unit, and kind 1 clears the
 * shared error-event holder. Kinds 2-4, 12-20, 22 and 25-27 wrap an element serializer in a new
 * ElementListSerializer, and 21, 23 and 24 build enum serializers. Kinds 5 and 6 return constants.
 * Kind 28, and every value outside 0-28, build lists of ConfigBuilder groups from VideoSource and
 * Resolution configs.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    /**
     * Set once in the constructor. It selects the branch, and any value outside 0-28 lands in the
     * default branch.
     */
    public final int kind;

    public ConfigSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // errorShown is reset only when the pending value is an ErrorEvent. The holder is
                // set to null in every case, so null or any other ErrorState is cleared without
                // touching the flag.
                ObservableValue mutableStateFlow = ErrorReporter2.errorEvents;
                if (((ErrorState) mutableStateFlow.getValue()) instanceof ErrorEvent) {
                    ErrorReporter2.errorShown = false;
                }
                mutableStateFlow.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 4 and 16 build equivalent serializers, and each call creates a new
                // instance.
                return new ElementListSerializer(TextSerializer.INSTANCE);
            case 3:
                return new ElementListSerializer(LongValueSerializer.INSTANCE);
            case 4:
                return new ElementListSerializer(TextSerializer.INSTANCE);
            case 5:
                return 0.3f;
            case 6:
                return Boolean.FALSE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return new ElementListSerializer(DoubleValueSerializer.INSTANCE);
            case 13:
                return new ElementListSerializer(GoodGroupSerializer.INSTANCE);
            case 14:
                return new ElementListSerializer(IntValueSerializer.INSTANCE);
            case 15:
                return new ElementListSerializer(DateSerializer.INSTANCE);
            case 16:
                return new ElementListSerializer(TextSerializer.INSTANCE);
            case 17:
                return new ElementListSerializer(BoolValueSerializer.INSTANCE);
            case 18:
                return new ElementListSerializer(FullGoodVendorAttributeForSearchSerializer.INSTANCE);
            case 19:
                return new ElementListSerializer(ItemSerializer.INSTANCE);
            case 20:
                return new ElementListSerializer(DateSerializer.INSTANCE);
            case 21:
                // The serializer gets the serial name plus the whole values() array, so entries
                // follow the enum's declaration order.
                return new EnumValueSerializer("ru.renrevia.feature.product.data.model.ReviewType", ReviewType.values());
            case 22:
                return new ElementListSerializer(StringListSerializer.INSTANCE);
            case 23:
                PatentType[] patentTypeArrValues = PatentType.values();
                return new EnumValueSerializer("ru.renrevia.feature.core.data.model.PatentTypeEnum", patentTypeArrValues);
            case 24:
                GroupType[] groupTypeArrValues = GroupType.values();
                return new EnumValueSerializer("ru.renrevia.feature.product.data.model.GroupType", groupTypeArrValues);
            case 25:
                return new ElementListSerializer(ProductSerializer.INSTANCE);
            case 26:
                return new ElementListSerializer(VendorSerializer.INSTANCE);
            case 27:
                return new ElementListSerializer(ItemInfoSerializer.INSTANCE);
            case 28:
                PresetResolution defaultPreset = ResolutionPresets.DEFAULT;
                // List order: two single-config builders (PRIV at 1080p and then at 720p, both
                // 16:9), then pairsFor results: 1080p with four sizes, 720p with three, and two
                // 4:3 combinations.
                ArrayList arrayList = new ArrayList();
                ConfigBuilder builder1 = new ConfigBuilder();
                Extras extras = DefaultValues.EXTRAS;
                VideoSource priv = VideoSource.PRIV;
                Resolution fullHd = Resolution.S1080P_16_9;
                builder1.addConfig(MediaComponentFactory.newConfig(priv, fullHd, extras));
                arrayList.add(builder1);
                ConfigBuilder builder2 = new ConfigBuilder();
                Resolution hd = Resolution.S720P_16_9;
                builder2.addConfig(MediaComponentFactory.newConfig(priv, hd, extras));
                arrayList.add(builder2);
                Resolution maximum = Resolution.MAXIMUM_16_9;
                arrayList.addAll(ResolutionPresets.pairsFor(fullHd, maximum));
                Resolution uhd = Resolution.UHD;
                arrayList.addAll(ResolutionPresets.pairsFor(fullHd, uhd));
                arrayList.addAll(ResolutionPresets.pairsFor(fullHd, Resolution.S1440P_16_9));
                arrayList.addAll(ResolutionPresets.pairsFor(fullHd, fullHd));
                arrayList.addAll(ResolutionPresets.pairsFor(hd, maximum));
                arrayList.addAll(ResolutionPresets.pairsFor(hd, uhd));
                arrayList.addAll(ResolutionPresets.pairsFor(hd, fullHd));
                Resolution xVga = Resolution.X_VGA;
                Resolution maximum43 = Resolution.MAXIMUM_4_3;
                arrayList.addAll(ResolutionPresets.pairsFor(xVga, maximum43));
                arrayList.addAll(ResolutionPresets.pairsFor(Resolution.S1080P_4_3, maximum43));
                return arrayList;
            // Reached for any kind below 0 or above 28; it builds groups that all include the PRIV
            // 1080p 16:9 config.
            default:
                ArrayList arrayList2 = new ArrayList();
                ConfigBuilder builder3 = new ConfigBuilder();
                Extras extras2 = DefaultValues.EXTRAS;
                VideoSource priv2 = VideoSource.PRIV;
                Resolution fullHd2 = Resolution.S1080P_16_9;
                StringFormatter.appendConfig(builder3, MediaComponentFactory.newConfig(priv2, fullHd2, extras2), priv2, fullHd2, extras2);
                // builder4 is the builder that addLast returns when given the list and builder3;
                // the next two configs go into it before it is added.
                ConfigBuilder builder4 = StringFormatter.addLast(arrayList2, builder3);
                builder4.addConfig(MediaComponentFactory.newConfig(priv2, fullHd2, extras2));
                builder4.addConfig(MediaComponentFactory.newConfig(priv2, Resolution.S1440P_16_9, extras2));
                arrayList2.add(builder4);
                // The next group pairs 1080p with UHD, both as PRIV configs.
                ConfigBuilder builder5 = new ConfigBuilder();
                builder5.addConfig(MediaComponentFactory.newConfig(priv2, fullHd2, extras2));
                builder5.addConfig(MediaComponentFactory.newConfig(priv2, Resolution.UHD, extras2));
                arrayList2.add(builder5);
                ConfigBuilder builder6 = new ConfigBuilder();
                builder6.addConfig(MediaComponentFactory.newConfig(priv2, fullHd2, extras2));
                // The last group holds a PRIV config and a YUV config at the same 1080p size.
                StringFormatter.appendConfig(builder6, MediaComponentFactory.newConfig(VideoSource.YUV, fullHd2, extras2), priv2, fullHd2, extras2);
                arrayList2.add(builder6);
                return arrayList2;
        }
    }
}
