/*
 * Sealed set of commands from the main screen logic to its UI: set up navigation from a start
 * route, toggle the bottom menu and cart indicator, show snackbars, dialogs and an error banner,
 * report an unauthorized state and ask for an in-app review.
 */
package ru.renrevia.domain.main

import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.domain.favoritesNew.models.FavoritesListDataModel
import ru.renrevia.feature.core.domain.navigation.Route

sealed class MainAction {
    class InitNavGraph(val startDestination: Route) : MainAction()

    class UpdateBottomMenu(val isVisible: Boolean) : MainAction()

    data object ShowSuccessSendClaim : MainAction()

    /**
     * Field-less plain classes compare by identity, so a new instance never equals an earlier one,
     * unlike the data objects here.
     */
    class ShowQuestionnaireThanksSnackbar : MainAction()

    class ShowSubscriptionSuccessSnackbar : MainAction()

    class ShowFavoritesSuccessSnackbar : MainAction()

    class ShowSuccessAfterDeleteOrderSnackbar : MainAction()

    class ShowReviewAuthDialog : MainAction()

    class ShowFavoritesAuthDialog : MainAction()

    class ShowSubscriptionAuthDialog : MainAction()

    data object ShowSendReviewClaimSuccess : MainAction()

    class ShowErrorBanner(val data: ErrorBannerData) : MainAction()

    class UnauthorizedEvent : MainAction()

    /**
     * Two instances are equal when their models compare equal.
     */
    data class ShowSuccessAddToFavSnackbar(val model: FavoritesListDataModel) : MainAction()

    data object ShowReviewSaved : MainAction()

    data class ChangeCartIndicator(val isVisible: Boolean) : MainAction()

    object RequestInAppReview : MainAction()
}
