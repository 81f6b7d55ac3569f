/*
 * Lazily builds an ep3 descriptor chosen by a selector fixed at construction. invoke switches on
 * the selector and pairs a qualified-name string with one of two things: an enum's values() array,
 * or a singleton INSTANCE plus an empty Annotation array. A new ep3 is created on each invoke, so
 * repeated calls return distinct objects.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class ClassDescriptorFactory implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 pick a specific case; every other value, negatives
     * included, falls to the default branch.
     */
    public final int selector;

    public ClassDescriptorFactory(int number) {
        this.selector = number;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 2, 3, 6, 7, 9, 12 to 19, 21, 23, 25 and 27, plus the default, all return
        // the same AnalyticsInfoPages pairing with ApiRoute.values(). Changing that pairing means
        // editing each of those branches.
        switch (this.selector) {
            case 0:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 1:
                // Singleton cases 1, 10, 11, 24 and 28 use the three-argument form with an empty
                // Annotation array instead of a values array.
                return new ep3("ru.renrevia.feature.core.domain.navigation.Route.ProductPhotoDisclaimer", ProductPhotoDisclaimer.INSTANCE, new Annotation[0]);
            case 2:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 3:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 4:
                // Enum cases 4, 5, 8, 20, 22 and 26 pass a values() array, which Java builds
                // afresh on each call, so each descriptor gets its own array.
                return new ep3("ru.renrevia.feature.core.domain.model.ProductReviewSortType", ProductReviewSortType.values());
            case 5:
                return new ep3("ru.renrevia.feature.core.domain.model.ProductReviewSortDirection", ProductReviewSortDirection.values());
            case 6:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 7:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 8:
                return new ep3("ru.renrevia.feature.core.domain.model.ProductSortType", SortOrder.values());
            case 9:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 10:
                return new ep3("ru.renrevia.feature.core.domain.navigation.Route.ProfileEdit", ProfileEditAction.INSTANCE, new Annotation[0]);
            case 11:
                return new ep3("ru.renrevia.feature.core.domain.navigation.Route.ProvideEmail", ProvideEmail.INSTANCE, new Annotation[0]);
            case 12:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 13:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 14:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 15:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 16:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 17:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 18:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 19:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 20:
                // Selectors 20 and 22 produce identical GenderEnum descriptors over
                // Gender.values().
                return new ep3("ru.renrevia.feature.core.data.model.GenderEnum", Gender.values());
            case 21:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 22:
                return new ep3("ru.renrevia.feature.core.data.model.GenderEnum", Gender.values());
            case 23:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 24:
                return new ep3("ru.renrevia.feature.core.domain.navigation.Route.SelectVitamins", SelectVitamins.INSTANCE, new Annotation[0]);
            case 25:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 26:
                return new ep3("ru.renrevia.feature.core.data.model.ClaimType", ClaimType.values());
            case 27:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
            case 28:
                return new ep3("ru.renrevia.feature.core.domain.navigation.Route.Settings", Settings.INSTANCE, new Annotation[0]);
            // Any selector outside 0 to 28 lands here without error, so a mistyped selector
            // silently yields the AnalyticsInfoPages descriptor.
            default:
                return new ep3("ru.renrevia.feature.core.domain.model.AnalyticsInfoPages", ApiRoute.values());
        }
    }
}
