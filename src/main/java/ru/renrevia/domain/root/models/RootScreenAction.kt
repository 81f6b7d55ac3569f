/*
 * There are twenty-seven actions, each a data object with no payload. Two emissions of the same
 * action are therefore equal, a when over the sealed class matches them without casts, and
 * toString gives the plain name.
 */
package ru.renrevia.domain.root.models

/**
 * What the root screen opens after start-up: the main or onboarding screen, or the screen a
 * deeplink points to (its data is already stored in LordeniaServices), and the dialogs the main
 * activity shows.
 */
sealed class RootScreenAction {
    data object OpenMainScreen : RootScreenAction()
    data object OpenOnboardingScreen : RootScreenAction()
    /**
     * Adding a destination here forces every when over RootScreenAction that has no else branch to
     * handle it.
     */
    data object AllDiscountDestination : RootScreenAction()
    data object FavoritesDestination : RootScreenAction()
    data object NotificationDestination : RootScreenAction()
    data object OrdersDestination : RootScreenAction()
    data object SearchHistoryDestination : RootScreenAction()
    data object VitaminsDestination : RootScreenAction()
    data object AutoDestDestination : RootScreenAction()
    data object AutoDestReviewDestination : RootScreenAction()
    data object CartShareDestination : RootScreenAction()
    data object DiscountDestination : RootScreenAction()
    data object FeedBackDialogDestination : RootScreenAction()
    data object OrderDetailDestination : RootScreenAction()
    data object ProductCardDestination : RootScreenAction()
    data object StaticTextDestination : RootScreenAction()
    data object BrandDestination : RootScreenAction()
    data object MiniShopDestination : RootScreenAction()
    data object SearchScreenDestination : RootScreenAction()
    data object UserProfileDestination : RootScreenAction()
    data object UserOrderHistoryDestination : RootScreenAction()
    data object CategoryDestination : RootScreenAction()
    data object OpenCartDestination : RootScreenAction()
    data object OpenFriendsDestination : RootScreenAction()
    data object OpenCategoryDetailDestination : RootScreenAction()
    /**
     * The last two actions open dialogs rather than screens.
     */
    data object OpenGenderBirthdayBeggar : RootScreenAction()
    data object OpenGoneDialog : RootScreenAction()
}
