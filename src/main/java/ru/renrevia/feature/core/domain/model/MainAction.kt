/*
 * Lists the one-off UI actions the main screen can be asked to perform: snackbars, dialogs,
 * banners, bottom menu visibility, cart indicator and an in-app review request.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel

sealed class MainAction {
    /**
     * Plain classes here compare by identity, so two separate instances are never equal, while the
     * data objects and data classes compare by value.
     */
    class ShowReviewAuthDialog : MainAction()
    class ShowFavoritesAuthDialog : MainAction()
    class ShowQuestionnaireThanksSnackbar : MainAction()
    data object ShowReviewSaved : MainAction()
    data object ShowSendReviewClaimSuccess : MainAction()
    class UnauthorizedEvent : MainAction()
    class ShowFavoritesSuccessSnackbar : MainAction()
    class ShowSubscriptionSuccessSnackbar : MainAction()
    class ShowErrorBanner : MainAction()
    class ShowSuccessAfterDeleteOrderSnackbar : MainAction()
    class UpdateBottomMenu(val isVisible: Boolean) : MainAction()
    class ShowSubscriptionAuthDialog : MainAction()
    data object ShowSuccessSendClaim : MainAction()
    data class ChangeCartIndicator(val isVisible: Boolean) : MainAction()
    data class ShowSuccessAddToFavSnackbar(val model: FavoritesListDataModel) : MainAction()
    object RequestInAppReview : MainAction()
}
