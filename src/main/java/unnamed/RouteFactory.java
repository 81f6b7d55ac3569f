/*
 * Builds EnumSerializer objects on demand. The integer fixed at construction selects, inside
 * invoke, which serial name and which values get wrapped. Some indices wrap a single route
 * object's INSTANCE, giving a serializer for that one value. The others wrap the full constant
 * array of ApiRoute, OrderStatus or PriceType. Every call to invoke creates a new serializer, and
 * nothing is cached or shared between calls or instances.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 so it can be passed wherever a no-argument Kotlin function is expected; the
 * chosen serializer comes back typed as Object.
 */
public final class RouteFactory implements Function0 {
    /**
     * Selector read by the switch in invoke; it is final and set only by the constructor, so one
     * instance always yields the same kind of serializer. Values 0 to 28 have their own cases, and
     * every other value, negative ones included, takes the default branch.
     */
    public final int $responseType;

    public RouteFactory(int i) {
        this.$responseType = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Worked example: new RouteFactory(16).invoke() reaches the case wrapping
        // OrderStatus.values() under the OrderStatusEnum name, while new RouteFactory(42).invoke()
        // matches no case and falls to default, which wraps ApiRoute.values().
        switch (this.$responseType) {
            case 0:
                // Single-object form: serial name, the one INSTANCE value and an empty annotation
                // array; the same shape is used by cases 1 to 7, 11 to 15, 19 and 20.
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.GenderBirthdayBeggar", RouteGenderBirthdayBeggar.INSTANCE, new Annotation[0]);
            case 1:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.Gone", RouteGone.INSTANCE, new Annotation[0]);
            case 2:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.GoodsDopVits", RouteGoodsDopVits.INSTANCE, new Annotation[0]);
            case 3:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.GoodsWithDiscount", GoodsWithDiscount.INSTANCE, new Annotation[0]);
            case 4:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.HowGetVitsNow", LazySerializerHolder.INSTANCE, new Annotation[0]);
            case 5:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.InviteFriends", RouteInviteFriends.INSTANCE, new Annotation[0]);
            case 6:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.MapOpenSettings", MapOpenSettings.INSTANCE, new Annotation[0]);
            case 7:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.MapPermission", RouteMapPermission.INSTANCE, new Annotation[0]);
            case 8:
                // Enum form: values() returns a fresh array of all constants in declaration order,
                // and getClass() acts as a non-null check on it before it is handed over. Cases 9,
                // 10, 17, 18, 21 to 25, 27, 28 and default repeat this with the same name and
                // enum.
                ApiRoute[] values = ApiRoute.values();
                values.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values);
            case 9:
                ApiRoute[] values2 = ApiRoute.values();
                values2.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values2);
            case 10:
                ApiRoute[] values3 = ApiRoute.values();
                values3.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values3);
            case 11:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.MonthlyPromocode", RouteMonthlyPromocode.INSTANCE, new Annotation[0]);
            case 12:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.MyVitamins", RouteMyVitamins.INSTANCE, new Annotation[0]);
            case 13:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.MyVitsOrderInfo", RouteMyVitsOrderInfo.INSTANCE, new Annotation[0]);
            case 14:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.NotificationsHistory", RouteNotificationsHistory.INSTANCE, new Annotation[0]);
            case 15:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.OrderCancelSuccess", RouteOrderCancelSuccess.INSTANCE, new Annotation[0]);
            case 16:
                // Case 16 is the only one wrapping OrderStatus constants.
                OrderStatus[] values4 = OrderStatus.values();
                values4.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.OrderStatusEnum", values4);
            case 17:
                ApiRoute[] values5 = ApiRoute.values();
                values5.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values5);
            case 18:
                ApiRoute[] values6 = ApiRoute.values();
                values6.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values6);
            case 19:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.OrdersArchive", RouteOrdersArchive.INSTANCE, new Annotation[0]);
            case 20:
                return new EnumSerializer("ru.renrevia.feature.core.domain.navigation.Route.OrdersList", OrdersListRoute.INSTANCE, new Annotation[0]);
            case 21:
                ApiRoute[] values7 = ApiRoute.values();
                values7.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values7);
            case 22:
                ApiRoute[] values8 = ApiRoute.values();
                values8.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values8);
            case 23:
                ApiRoute[] values9 = ApiRoute.values();
                values9.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values9);
            case 24:
                ApiRoute[] values10 = ApiRoute.values();
                values10.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values10);
            case 25:
                ApiRoute[] values11 = ApiRoute.values();
                values11.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values11);
            case 26:
                // Case 26 is the only one wrapping PriceType constants, under the PriceAndRestType
                // name.
                PriceType[] values12 = PriceType.values();
                values12.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.data.model.PriceAndRestType", values12);
            case 27:
                ApiRoute[] values13 = ApiRoute.values();
                values13.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values13);
            case 28:
                ApiRoute[] values14 = ApiRoute.values();
                values14.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values14);
            // Any selector outside 0 to 28 ends here, so an unexpected index still returns the
            // ApiRoute serializer instead of throwing.
            default:
                ApiRoute[] values15 = ApiRoute.values();
                values15.getClass();
                return new EnumSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values15);
        }
    }
}
