/*
 * Supplies one value on demand, picked by a mode that is fixed at construction. The values are
 * enum and object serializers, companion serializers, date, time and date-time format specs, a
 * class descriptor, or a Compose state. Some modes instead run an action that flushes EventBus and
 * returns Unit. Branches that call new return a fresh object on every invoke. Mode 16 and any mode
 * outside 0 to 28 return null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SerializerProvider6 implements Function0 {
    /**
     * Chooses the branch in invoke. It is set once in the constructor and never changes.
     */
    public final /* synthetic */ int mode;

    public SerializerProvider6(int id) {
        this.mode = id;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 6 behave the same. Each builds a new enum serializer over the NullableString
        // values under the same serial name.
        switch (this.mode) {
            case 0:
                NullableString[] entries = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries);
            case 1:
                NullableString[] entries2 = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries2);
            case 2:
                NullableString[] entries3 = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries3);
            case 3:
                NullableString[] entries4 = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries4);
            case 4:
                NullableString[] entries5 = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries5);
            case 5:
                NullableString[] entries6 = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries6);
            case 6:
                NullableString[] entries7 = NullableString.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.FoldStatusEnum", entries7);
            case 7:
                // Modes 7 to 9 return serializers supplied by companions rather than building one
                // here.
                return ServiceTypeEnum.Companion.serializer();
            case 8:
                return SerializableEntry.Companion.serializer();
            case 9:
                return SerializableRecord.Companion.serializer();
            case 10:
                VitaminsEventType[] entries8 = VitaminsEventType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.VitaminsEventType", entries8);
            case 11:
                return new RangeValue(0, 0);
            case 12:
                LifeTimeType[] entries9 = LifeTimeType.values();
                return new EnumSerializer("ru.renrevia.feature.product.data.model.LifeTimeType", entries9);
            case 13: {
                // The fields are year, '-', month number, '-' and day of month, so a date prints
                // as three fields separated by dashes.
                DateFormatBuilder builder = new DateFormatBuilder(new MultipartBodyBuilder(1));
                BaseListener.year(builder);
                FormatDsl.appendChar(builder, '-');
                BaseListener.monthNumber(builder);
                FormatDsl.appendChar(builder, '-');
                DayFields.dayOfMonth(builder);
                return new DateFormatSpec(builder.build());
            }
            case 14: {
                // The same three fields with no separators, so the parts print back to back.
                DateFormatBuilder builder = new DateFormatBuilder(new MultipartBodyBuilder(1));
                BaseListener.year(builder);
                BaseListener.monthNumber(builder);
                DayFields.dayOfMonth(builder);
                return new DateFormatSpec(builder.build());
            }
            case 15: {
                MultipartBodyBuilder structure;
                // builder2 and structure share one MultipartBodyBuilder, so structure.add appends
                // straight to builder2's format. The order is the default date structure, then an
                // alternative-parsing block, then the default time structure.
                FormatBuilderBase builder2 = new DateTimeFormatBuilder(structure = new MultipartBodyBuilder(1));
                FormatSpecBase dateFormat = (FormatSpecBase) DateFormats.defaultFormat.getValue();
                // Throws NullPointerException if the lazily held date format is null.
                dateFormat.getClass();
                structure.add(((DateFormatSpec) dateFormat).structure);
                FormatDsl.alternativeParsing(builder2, new Function1[]{new DispatchFunction3(29)}, new SpacerSize(0));
                TimeFormatSpec timeFormat = (TimeFormatSpec) TimeFormats.defaultFormat.getValue();
                timeFormat.getClass();
                structure.add(timeFormat.structure);
                return new DateTimeFormatSpec(builder2.build());
            }
            case 16:
                return null;
            case 17: {
                MultipartBodyBuilder structure;
                // Hours and minutes are both zero-padded and joined by ':'. An alternative-parsing
                // block built from two SpacerSize values follows them.
                FormatBuilderBase builder4 = new TimeFormatBuilder(structure = new MultipartBodyBuilder(1));
                PaddingMode padding = PaddingMode.ZERO;
                structure.add(new Event(new HourField(padding)));
                FormatDsl.appendChar(builder4, ':');
                structure.add(new Event(new MinuteField(padding)));
                FormatDsl.alternativeParsing(builder4, new Function1[]{new SpacerSize(1)}, new SpacerSize(2));
                return new TimeFormatSpec(builder4.build());
            }
            case 18:
                // Describes a class named kotlinx.datetime.MonthBased with a single int element,
                // months. elementNames.size() is 1 after that one element call, and the type
                // parameter list is empty.
                SerialDescriptor[] typeParams = new SerialDescriptor[0];
                SerialDescriptor descriptor = null;
                if (!StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    DescriptorBuilder builder5 = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                    EmptyList emptyList2 = EmptyList.INSTANCE;
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    builder5.element("months", IntSerializer.descriptor, emptyList2);
                    return new ClassSerialDescriptor("kotlinx.datetime.MonthBased", StructureKinds.classKind, builder5.elementNames.size(), UnsignedArrays.toList(typeParams), builder5);
                }
                Checks.illegalArgument("Blank serial names are prohibited");
                return descriptor;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 21:
                // Modes 21 and 23 flush EventBus and return Unit.
                RequestExecutor requestExecutor = EventBus.executor;
                EventBus.flush();
                return Unit.INSTANCE;
            case 22:
                return ChipGroup.stateOf(Boolean.FALSE);
            case 23:
                RequestExecutor requestExecutor2 = EventBus.executor;
                EventBus.flush();
                return Unit.INSTANCE;
            case 24:
                RequestExecutor requestExecutor3 = EventBus.executor;
                EventBus.flush();
                // The callback is taken and the field cleared before it runs. It therefore fires
                // once per stored value, and a callback stored during that invoke stays in place.
                Function0 function0 = PendingCallback.callback;
                PendingCallback.callback = null;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                // Modes 25 to 28 each wrap a different singleton serializer in a new
                // ObjectSerializer on every call.
                return new ObjectSerializer(PrimaryElementSerializer.INSTANCE);
            case 26:
                return new ObjectSerializer(SecondaryElementSerializer.INSTANCE);
            case 27:
                return new ObjectSerializer(DeliveryDateSerializer.INSTANCE);
            case 28:
                return new ObjectSerializer(DateSerializer.INSTANCE);
            default:
                return null;
        }
    }
}
