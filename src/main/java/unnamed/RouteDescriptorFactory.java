/*
 * Builds serializer descriptors on demand, choosing one by the index fixed at construction.
 * Twenty-one of the twenty-nine numbered cases wrap the AnalyticsInfoPages enum values, cases 2
 * and 8 wrap the AuthAlertKind and BadgeDialogType enums, and the rest, including the default,
 * wrap single route objects with an empty annotation array. Each invoke call creates a new
 * NamedSerializer; nothing is cached here.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class RouteDescriptorFactory implements Function0 {
    /**
     * Selector for invoke; only 0 to 28 have their own case, and every other value falls to the
     * default.
     */
    public final int index;

    public RouteDescriptorFactory(int i) {
        this.index = i;
    }

    /**
     * As a Function0 it takes no arguments, so the whole choice rests on index; calling it twice
     * with the same index builds two separate serializers.
     */
    @Override
    public final Object invoke() {
        // Cases share no state and none fall through; each returns directly.
        switch (this.index) {
            case 0:
                // values() returns a fresh copy of the enum constants on every call, so each
                // serializer gets its own array.
                AnalyticsInfoPages[] values = AnalyticsInfoPages.values();
                // The enum form takes a qualified serial name plus the constants; the same name is
                // repeated for every AnalyticsInfoPages case.
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values);
            case 1:
                AnalyticsInfoPages[] values2 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values2);
            case 2:
                // Case 2 is one of only two enum cases that do not use AnalyticsInfoPages.
                AuthAlertKind[] values3 = AuthAlertKind.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.AuthAlertKind", values3);
            case 3:
                AnalyticsInfoPages[] values4 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values4);
            case 4:
                AnalyticsInfoPages[] values5 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values5);
            case 5:
                // Object form: serial name, the singleton instance and an empty annotation array,
                // used by cases 5, 10, 15, 17, 22, 26 and the default.
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.AuthPhone", AuthPhone.INSTANCE, new Annotation[0]);
            case 6:
                AnalyticsInfoPages[] values6 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values6);
            case 7:
                AnalyticsInfoPages[] values7 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values7);
            case 8:
                // Case 8 wraps BadgeDialogType, the other enum that is not AnalyticsInfoPages.
                BadgeDialogType[] values8 = BadgeDialogType.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.BadgeDialogType", values8);
            case 9:
                AnalyticsInfoPages[] values9 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values9);
            case 10:
                // Route objects are passed as their shared INSTANCE, so every serializer built for
                // a case refers to the same singleton.
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.BoughtBefore", BoughtBefore.INSTANCE, new Annotation[0]);
            case 11:
                AnalyticsInfoPages[] values10 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values10);
            case 12:
                AnalyticsInfoPages[] values11 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values11);
            case 13:
                AnalyticsInfoPages[] values12 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values12);
            case 14:
                AnalyticsInfoPages[] values13 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values13);
            case 15:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.CartMerged", CartMerged.INSTANCE, new Annotation[0]);
            case 16:
                AnalyticsInfoPages[] values14 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values14);
            case 17:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.CategoryList", CategoryList.INSTANCE, new Annotation[0]);
            case 18:
                AnalyticsInfoPages[] values15 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values15);
            case 19:
                AnalyticsInfoPages[] values16 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values16);
            case 20:
                AnalyticsInfoPages[] values17 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values17);
            case 21:
                AnalyticsInfoPages[] values18 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values18);
            case 22:
                // Here the serial name ends in ChangePhoneNumber while the instance passed is
                // ChangePhoneNumberEvent.INSTANCE.
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.ChangePhoneNumber", ChangePhoneNumberEvent.INSTANCE, new Annotation[0]);
            case 23:
                AnalyticsInfoPages[] values19 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values19);
            case 24:
                AnalyticsInfoPages[] values20 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values20);
            case 25:
                AnalyticsInfoPages[] values21 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values21);
            case 26:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.Charity", Charity.INSTANCE, new Annotation[0]);
            case 27:
                AnalyticsInfoPages[] values22 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values22);
            case 28:
                AnalyticsInfoPages[] values23 = AnalyticsInfoPages.values();
                return new NamedSerializer("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", values23);
            // Reached for index 29 and above and for negative values, so an out-of-range index
            // yields the ConfirmLogout serializer instead of an error.
            default:
                return new NamedSerializer("ru.renrevia.feature.core.domain.navigation.Route.ConfirmLogout", ConfirmLogout.INSTANCE, new Annotation[0]);
        }
    }
}
