/*
 * Builds a serializer chosen by a fixed kind code when invoked. Codes 0 to 28 each map to a
 * specific serializer, and every other code falls through to the last enum serializer. The results
 * include object serializers wrapping a single serializer, a string-to-boolean pair serializer,
 * and enum serializers named by fully qualified class names.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerFactory2 implements Function0 {
    /**
     * Fixed at construction, so an instance always builds the same serializer. Most cases
     * construct a new object on each invoke.
     */
    public final int kind;

    public SerializerFactory2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ObjectSerializer(KtorBrandPageBannerSerializer.INSTANCE);
            case 1:
                return new ObjectSerializer(CartUpdateItemSerializer.instance);
            case 2:
                // Pairs a string serializer with a boolean serializer.
                return new PairSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            case 3:
                return new ObjectSerializer(DoubleSerializer.INSTANCE);
            case 4:
                // Each enum serializer takes the class's full name as its serial name, plus the
                // constants from values() in declaration order.
                FeedbackTypeCodeEnum[] values = FeedbackTypeCodeEnum.values();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.FeedbackTypeCode", values);
            case 5:
                return CompanionSerializer.Companion.serializer();
            case 6:
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 7:
                return new ObjectSerializer(LongSerializer.INSTANCE);
            case 8:
                // Kind 8 builds the same serializer as kind 4. The same holds for kinds 6 and 9,
                // 10 and 11, 18 and 20, and 19 and 27.
                FeedbackTypeCodeEnum[] values2 = FeedbackTypeCodeEnum.values();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.FeedbackTypeCode", values2);
            case 9:
                return new ObjectSerializer(StringSerializer.INSTANCE);
            case 10:
                FeedbackRateToneEnum[] values3 = FeedbackRateToneEnum.values();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.FeedbackRateTone", values3);
            case 11:
                FeedbackRateToneEnum[] values4 = FeedbackRateToneEnum.values();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.FeedbackRateTone", values4);
            case 12:
                FeedbackStatus[] values5 = FeedbackStatus.values();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.FeedbackStatus", values5);
            case 13:
                return new ObjectSerializer(FloatSerializer.INSTANCE);
            case 14:
                DeviceTypeEnum[] values6 = DeviceTypeEnum.values();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.DeviceType", values6);
            case 15:
                return new ObjectSerializer(ByteSerializer.INSTANCE);
            case 16:
                return new ObjectSerializer(ShortSerializer.INSTANCE);
            case 17:
                return new ObjectSerializer(CharSerializer.INSTANCE);
            case 18:
                return new ObjectSerializer(DateSerializer.INSTANCE);
            case 19:
                PriceType[] values7 = PriceType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", values7);
            case 20:
                return new ObjectSerializer(DateSerializer.INSTANCE);
            case 21:
                ReviewStatus[] values8 = ReviewStatus.values();
                // The names and annotations arrays each have four slots, matched to constants by
                // position. The last name is null, and no constant has annotations.
                return EnumSerializerFactory.create("ru.renrevia.data.userreviews.model.KtorItemReviewStatus", values8, new String[]{"New", "Approved", "Deleted", null}, new Annotation[][]{null, null, null, null});
            case 22:
                return new ObjectSerializer(UuidSerializer.INSTANCE);
            case 23:
                return new ObjectSerializer(InstantSerializer.INSTANCE);
            case 24:
                return new ObjectSerializer(ProductResponseSerializer.INSTANCE);
            case 25:
                return new ObjectSerializer(UrlSerializer.INSTANCE);
            case 26:
                ItemTypeEnum[] values9 = ItemTypeEnum.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.ItemTypeEnum", values9);
            case 27:
                PriceType[] values10 = PriceType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", values10);
            case 28:
                return new ObjectSerializer(DurationSerializer.INSTANCE);
            default:
                // Covers every code outside 0 to 28, including negative ones.
                PatentType[] values11 = PatentType.values();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PatentTypeEnum", values11);
        }
    }
}
