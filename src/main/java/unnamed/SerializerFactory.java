/*
 * Produces one value per kind on each invoke, mostly serializers. These are named serializers for
 * object routes, enum serializers over several enums' values, and list serializers over string,
 * byte array and object-unit elements. Kind 23 reads a comma-separated system property by
 * reflection and returns the set bit positions of a BitSet built from its numbers. Kind 28 builds
 * a one-element class descriptor and kinds 26 and 27 reset Logger3. The rest return Unit, packed
 * points built from 0 or, by default, Boolean.TRUE. Branches that use new build a fresh object on
 * every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.BitSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SerializerFactory implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 pick a case and anything else returns Boolean.TRUE.
     */
    public final int kind;

    /**
     * Always selects kind 23, the system-property branch; the seed plays no part in invoke.
     */
    public SerializerFactory(SerializerSeed simpleSerializer) {
        this.kind = 23;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.ShelfLifeVariant", ShelfLifeVariantObject.INSTANCE, new Annotation[0]);
            case 1:
                StaticText[] staticTextValues = StaticText.values();
                NamedSerializer enumSerializer = new NamedSerializer("ru.renrevia.utils.managers.statictext.StaticTextEnum", staticTextValues);
                return enumSerializer;
            // Kinds 2, 3, 6, 10 and 12 each build an equal serializer: same name, same ApiRoute
            // values.
            case 2:
                ApiRoute[] apiRouteValues = ApiRoute.values();
                NamedSerializer enumSerializer2 = new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", apiRouteValues);
                return enumSerializer2;
            case 3:
                ApiRoute[] apiRouteValues2 = ApiRoute.values();
                NamedSerializer enumSerializer3 = new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", apiRouteValues2);
                return enumSerializer3;
            case 4:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.SurveyDialog", SurveyDialogObject.INSTANCE, new Annotation[0]);
            case 5:
                VerificationMethod[] methodValues = VerificationMethod.values();
                NamedSerializer enumSerializer4 = new NamedSerializer("ru.renrevia.feature.invitefriend.domain.model.InvitationMethod", methodValues);
                return enumSerializer4;
            case 6:
                ApiRoute[] apiRouteValues3 = ApiRoute.values();
                NamedSerializer enumSerializer5 = new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", apiRouteValues3);
                return enumSerializer5;
            case 7:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.ThankRateSupport", ThankRateSupportObject.INSTANCE, new Annotation[0]);
            case 8:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.TurnOffNotifications", TurnOffNotificationsObject.INSTANCE, new Annotation[0]);
            case 9:
                BotRoute[] botRouteValues = BotRoute.values();
                NamedSerializer enumSerializer6 = new NamedSerializer("ru.renrevia.feature.settings.domain.model.BotType", botRouteValues);
                return enumSerializer6;
            case 10:
                ApiRoute[] apiRouteValues4 = ApiRoute.values();
                NamedSerializer enumSerializer7 = new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", apiRouteValues4);
                return enumSerializer7;
            case 11:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.UserReviews", UserReviewsObject.INSTANCE, new Annotation[0]);
            case 12:
                ApiRoute[] apiRouteValues5 = ApiRoute.values();
                NamedSerializer enumSerializer8 = new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", apiRouteValues5);
                return enumSerializer8;
            case 13:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.VitaminsWipe", VitaminsWipeObject.INSTANCE, new Annotation[0]);
            case 14:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.WaitListGoods", WaitListGoods.INSTANCE, new Annotation[0]);
            case 15:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.Weekends", WeekendsObject.INSTANCE, new Annotation[0]);
            case 16:
                return new ElementListSerializer(StringSerializer.INSTANCE);
            case 17:
                SendTypeEnum[] sendTypeEnumValues = SendTypeEnum.values();
                NamedSerializer enumSerializer9 = new NamedSerializer("ru.renrevia.feature.core.data.model.SendTypeEnum", sendTypeEnumValues);
                return enumSerializer9;
            case 18:
                HttpStatusCode[] httpStatusCodeValues = HttpStatusCode.values();
                NamedSerializer enumSerializer10 = new NamedSerializer("ru.renrevia.feature.core.data.model.HttpStatusCode", httpStatusCodeValues);
                return enumSerializer10;
            case 19:
                return new ElementListSerializer(ByteArraySerializer.INSTANCE);
            case 20:
                PriceType[] priceTypeValues = PriceType.values();
                NamedSerializer enumSerializer11 = new NamedSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", priceTypeValues);
                return enumSerializer11;
            // This kind makes no serializer and returns Unit.
            case 21:
                return Unit.INSTANCE;
            case 22:
                return new ElementListSerializer(ObjectUnitSerializer.INSTANCE);
            // For example, "12,7,oops,3" keeps 12 and 7 and never reaches 3.
            case 23:
                // ids listed in the system property, comma separated; parsing stops at the first bad entry
                String value = "";
                // Any exception from the reflective lookup, including a null result failing
                // getClass(), leaves value at its initial string.
                try {
                    // get is static, so reflection ignores the class object passed as receiver to
                    // invoke.
                    Class systemProperties = Class.forName("android.os.SystemProperties");
                    Object property = systemProperties.getMethod("get", String.class, String.class)
                            .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    property.getClass();
                    value = (String) property;
                } catch (Exception unused) {
                }
                LongSetBuilder longSet = LongSetFactory.create();
                Iterator it = StringsKt.V(value, new char[]{','}).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Values parsed before a failure stay in longSet; the break only ends the
                    // loop.
                    try {
                        longSet.add(Long.valueOf(Long.parseLong((String) it.next())));
                    } catch (NumberFormatException unused2) {
                        break;
                    }
                }
                // Each long becomes one 64-bit word, so bit k of the n-th long is bit n*64+k.
                // Trailing zero words are dropped, so a list holding only 0 gives size 0 and the
                // empty result.
                BitSet bitSetValueOf = BitSet.valueOf(CollectionsKt.toLongArray(LongSetFactory.build(longSet)));
                // size() counts allocated bits, a multiple of 64, not set bits; here it only sizes
                // the builder.
                int bitSetSize = bitSetValueOf.size();
                if (bitSetSize == 0) {
                    return EmptyIntCollection.INSTANCE;
                }
                IntArrayBuilder builder = new IntArrayBuilder(bitSetSize);
                // Walks set bits in rising order: one word of 5 (binary 101) adds 0, then
                // nextSetBit gives 2, then -1 ends the loop.
                for (int bit = 0; bit >= 0; bit = bitSetValueOf.nextSetBit(bit + 1)) {
                    // Bit 0 is visited whether or not it is set, so it needs this check; later
                    // values come from nextSetBit and are always set.
                    if (bitSetValueOf.get(bit)) {
                        builder.add(bit);
                    }
                    // Stops before bit + 1 would overflow into a negative start index.
                    if (bit == Integer.MAX_VALUE) {
                        break;
                    }
                }
                return builder.build();
            // Kinds 24 and 25 both return a new packed point built from 0L.
            case 24:
                return new PackedIntPoint(0L);
            case 25:
                return new PackedIntPoint(0L);
            // Kinds 26 and 27 do the same thing: read Logger3.state, call reset and return Unit.
            case 26:
                LoggerState state = Logger3.state;
                Logger3.reset();
                return Unit.INSTANCE;
            case 27:
                LoggerState state2 = Logger3.state;
                Logger3.reset();
                return Unit.INSTANCE;
            case 28:
                // The descriptor takes no type parameters, so an empty array becomes its list.
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                ClassDescriptor descriptor;
                // The blank-name guard runs before the builder is made; a blank name goes to
                // ArgumentChecks.fail with the given message.
                if (!StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    ClassDescriptorBuilder descriptorBuilder = new ClassDescriptorBuilder("kotlinx.datetime.TimeBased");
                    EmptyElementList annotations = EmptyElementList.INSTANCE;
                    LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
                    // Adds one element, nanoseconds, typed by the long serializer's descriptor
                    // with no annotations. The element count passed to ClassDescriptor is read
                    // from the builder after this add, so it is 1.
                    descriptorBuilder.element("nanoseconds", LongValueSerializer.descriptor, annotations);
                    descriptor = new ClassDescriptor("kotlinx.datetime.TimeBased", DescriptorKind.CLASS,
                            descriptorBuilder.elementNames.size(), ArrayConversions.toList(typeParameters), descriptorBuilder);
                } else {
                    ArgumentChecks.fail("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            // Any kind not listed, negatives included, yields Boolean.TRUE.
            default:
                return Boolean.TRUE;
        }
    }

    public SerializerFactory(int i) {
        this.kind = i;
    }
}
