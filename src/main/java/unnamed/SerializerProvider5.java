/*
 * A zero-argument factory whose index picks what invoke produces: object and enum serializers for
 * data models and routes, fresh state objects, or logger side effects that return Unit.INSTANCE.
 * Each call builds a new serializer or state, so a caller that needs one shared instance must keep
 * the first result. Enum serializers receive a serial name and the enum's values array, which is
 * null-checked with getClass before use.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerProvider5 implements Function0 {
    /**
     * An index of 29 or more, or any negative index, falls to the default branch, which builds the
     * ApiRoute enum serializer just as indices 19, 22, 24 and 26 do.
     */
    public final int index;

    public SerializerProvider5(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {

            case 0:

                // Indices 0, 16 and 17 wrap singleton serializers in a new ObjectSerializer.
                return new ObjectSerializer(DefaultObjectSerializer.INSTANCE);
            case 1:
                // Index 1 gives a MutableIntState starting at 0. Index 2 gives a ChipGroup state
                // created with true, and indices 3 to 5 give identical states created with false.
                return new MutableIntState(0);
            case 2:

                return ChipGroup.createState(true);
            case 3:
                return ChipGroup.createState(false);
            case 4:
                return ChipGroup.createState(false);
            case 5:
                return ChipGroup.createState(false);
            case 6:
               // Indices 6 to 8 only return Unit.INSTANCE.
               return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9: {
                // Index 9 flushes Logger3, and index 10 records a DELIVERY TypedEvent with the
                // flag true. Both return Unit.INSTANCE, so the logger call is their only effect.
                LoggerState loggerState = Logger3.current;
                Logger3.flush();
                return Unit.INSTANCE;
            }


            case 10: {
                LoggerState loggerState = Logger3.current;
                Logger3.record(new TypedEvent(EventKind.DELIVERY),true);
                return Unit.INSTANCE;
            }


            case 11:
                Gender[] values = Gender.values();
                values.getClass();

                return new EnumSerializer("ru.renrevia.feature.core.data.model.GenderEnum", values);


            case 12:
                PushStatus[] values2 = PushStatus.values();
                values2.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PushStatusEnum", values2);


            case 13:
                // The five serial names and the five null annotation entries are listed position
                // by position alongside QuestionnaireStatus.values().
                return EnumSerializerFactory.createAnnotated("ru.renrevia.feature.surveys.data.model.QuestionnaireStatus", QuestionnaireStatus.values(), new String[]{"None", "Schedulled", "Active", "Paused", "Completed"}, new Annotation[][]{null, null, null, null, null});
            case 14:
                // Index 14 returns null rather than a serializer, so a caller using this index
                // must handle null.
                return null;


            case 15:
                CompanionSerializer[] values5 = CompanionSerializer.values();
                values5.getClass();
                return new EnumSerializer("ru.renrevia.feature.feedback.data.model.ResponseToneEnum", values5);


            case 16:
                return new ObjectSerializer(ReviewResponseSerializer.INSTANCE);
            case 17:
                return new ObjectSerializer(SummarySerializer.INSTANCE);
            case 18:

                // Route indices 18, 20, 23, 25 and 27 pass a single route object with an empty
                // annotation array instead of an enum values array.
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.AboutUs", AboutUsRoute.INSTANCE, new Annotation[0]);

            case 19:
                ApiRoute[] values3 = ApiRoute.values();
                values3.getClass();
                // Indices 19, 22, 24, 26 and the default each build a separate serializer for
                // ApiRoute under the same serial name.
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values3);


            case 20:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.ActionsList", ActionsListRoute.INSTANCE, new Annotation[0]);
            case 21:
                ButtonState[] values6 = ButtonState.values();
                values6.getClass();
                return new EnumSerializer("ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum", values6);


            case 22:
                ApiRoute[] values7 = ApiRoute.values();
                values7.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values7);


            case 23:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.AddProductToFavList", AddProductToFavListRoute.INSTANCE, new Annotation[0]);
            case 24:
                ApiRoute[] values9 = ApiRoute.values();
                values9.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values9);

            case 25:

                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.AllAttributes", AllAttributesRoute.INSTANCE, new Annotation[0]);
            case 26:
                ApiRoute[] values10 = ApiRoute.values();
                values10.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values10);

            case 27:

                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.AllRecommendationGoods", AllRecommendationGoodsRoute.INSTANCE, new Annotation[0]);
            case 28:
                PriceType[] values11 = PriceType.values();
                values11.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", values11);


            default:

                    ApiRoute[] values12 = ApiRoute.values();
                values12.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages",values12);

        }
    }

}
