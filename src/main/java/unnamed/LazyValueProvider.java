/*
 * Function0 that makes lazily requested values, chosen by kind. Its cases return enum and list
 * serializers, polymorphic serializers and a descriptor for date-time units, log flushes or posts,
 * Compose state holders, or simple constants. Cases that only return Unit act as no-op callbacks.
 * The value is built fresh on each invoke, so any caching is up to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LazyValueProvider implements Function0 {
    public final int kind;

    /**
     * The argument is not stored. This constructor always selects kind 8, the branch that posts a
     * profile-edit log event.
     */
    public LazyValueProvider(ProviderSource providerSource) {
        this.kind = 8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result = null;
        switch (this.kind) {
            // Enum serializers, here and in cases 5 and 25, pair a serial name with every constant
            // of the enum in declaration order.
            case 0: {
                PatentType[] patentTypeArrValues = PatentType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PatentTypeEnum", patentTypeArrValues);
            }
            case 1:
                return new ElementListSerializer(CartProductModelSerializer.INSTANCE);
            case 2:
                return new ElementListSerializer(FirstObjectSerializer.INSTANCE);
            case 3:
                return new ElementListSerializer(SecondObjectSerializer.INSTANCE);
            case 4:
                return new ElementListSerializer(ThirdObjectSerializer.INSTANCE);
            case 5: {
                PriceType[] priceTypeArrValues = PriceType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", priceTypeArrValues);
            }
            case 6:
                return Unit.INSTANCE;
            // Cases 7, 9 and 17 flush the logger and return Unit, so they act alike.
            case 7: {
                RequestExecutor requestExecutor = Logger3.executor;
                Logger3.flush();
                return Unit.INSTANCE;
            }
            // Posts a logged event carrying the profile-edit action. If the marker check fails,
            // AssertionUtils.fail is called and null is returned.
            case 8: {
                SingletonMarker singletonMarker = SingletonMarker.INSTANCE;
                if (singletonMarker.equals(singletonMarker)) {
                    RequestExecutor requestExecutor = Logger3.executor;
                    ProfileEditAction action = ProfileEditAction.INSTANCE;
                    Logger3.post(new LoggedEvent(action, false, 2));
                    result = Unit.INSTANCE;
                } else {
                    AssertionUtils.fail();
                }
                return result;
            }
            case 9: {
                RequestExecutor requestExecutor2 = Logger3.executor;
                Logger3.flush();
                return Unit.INSTANCE;
            }
            // Returns the float 0.5 boxed as an Object.
            case 10:
                return 0.5f;
            case 11:
                return new ElementListSerializer(StringSerializer.INSTANCE);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            // Returns null rather than Unit, so callers must allow a null result here.
            case 16:
                return null;
            case 17: {
                RequestExecutor requestExecutor3 = Logger3.executor;
                Logger3.flush();
                return Unit.INSTANCE;
            }
            // The class references and serializers are paired by index, so the two arrays must
            // stay the same length and in matching order.
            case 18:
                return Unit.INSTANCE;
            case 19:
                return new ReviewSerializer("kotlinx.datetime.DateTimeUnit.DateBased", Reflection.getOrCreateKotlinClass(DateBasedUnit.class),
                        new ClassReference[]{Reflection.getOrCreateKotlinClass(DayBasedUnit.class), Reflection.getOrCreateKotlinClass(MonthBasedUnit.class)},
                        new KSerializer[]{DateUnitSerializer.INSTANCE, PeriodSerializer.INSTANCE});
            case 20:
                return new ReviewSerializer("kotlinx.datetime.DateTimeUnit", Reflection.getOrCreateKotlinClass(ReviewData.class),
                        new ClassReference[]{Reflection.getOrCreateKotlinClass(DayBasedUnit.class), Reflection.getOrCreateKotlinClass(MonthBasedUnit.class), Reflection.getOrCreateKotlinClass(WeekBasedUnit.class)},
                        new KSerializer[]{DateUnitSerializer.INSTANCE, PeriodSerializer.INSTANCE, ServerEnumSerializer.INSTANCE});
            // Builds a class descriptor with one int element named days and no type parameters. A
            // blank serial name would be rejected through AssertionUtils.reject, which leaves
            // result null.
            case 21: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    EmptyList emptyList = EmptyList.INSTANCE;
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    descriptorBuilder.add("days", IntSerializer.DESCRIPTOR, emptyList);
                    result = new SerialDescriptorImpl("kotlinx.datetime.DayBased", StructureKinds.CLASS, descriptorBuilder.elements.size(), UnsignedArrays.toList(typeParameters), descriptorBuilder);
                } else {
                    AssertionUtils.reject("Blank serial names are prohibited");
                }
                return result;
            }
            // Returns a slot holding false.
            case 22:
                return SlotContent.of(Boolean.FALSE);
            case 23: {
                TimeZoneId utc = ZoneIdHolder.UTC;
                return TimeSources.monotonic();
            }
            // Returns a new mutable int state starting at 20, a new instance on every call.
            case 24:
                return new MutableIntState(20);
            case 25: {
                DeviceType[] deviceTypeArrValues = DeviceType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.DeviceTypeEnum", deviceTypeArrValues);
            }
            case 26:
                return new ElementListSerializer(StringSerializer.INSTANCE);
            case 27:
                return new ElementListSerializer(StringSerializer.INSTANCE);
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }
}
