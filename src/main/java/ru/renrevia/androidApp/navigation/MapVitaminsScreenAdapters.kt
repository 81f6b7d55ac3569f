package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.autodestdetail.presentation.screen.AutoDestDetailScreen
import ru.renrevia.androidApp.feature.autodestphoto.presentation.screen.AutoDestPhotoGalleryScreen
import ru.renrevia.androidApp.feature.autodestreview.presentation.screen.AutoDestReviewScreen
import ru.renrevia.androidApp.feature.callus.presentation.screen.CallUsScreen
import ru.renrevia.androidApp.feature.charity.presentation.screen.CharityScreen
import ru.renrevia.androidApp.feature.charity.presentation.screen.CharityThankScreen
import ru.renrevia.androidApp.feature.city.presentation.screen.SelectCityScreen
import ru.renrevia.androidApp.feature.contactlist.presentation.screen.ContactListScreen
import ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.screen.FeedbackAttachmentGalleryScreen
import ru.renrevia.androidApp.feature.feedbackchat.presentation.screen.FeedbackChatScreen
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen.FeedbackChooseOrderScreen
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen.FeedbackHelpScreen
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen.FeedbackSuccessScreen
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.screen.FeedbackHistoryScreen
import ru.renrevia.androidApp.feature.feedbackidea.presentation.screen.FeedbackIdeaScreen
import ru.renrevia.androidApp.feature.fund.presentation.screen.FundScreen
import ru.renrevia.androidApp.feature.howgetvitsnow.presentation.screen.HowGetVitsNowScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.ContactsPermissionDeniedScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.ContactsPermissionScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.InviteFriendScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.ThankInviteFriendScreen
import ru.renrevia.androidApp.feature.maps.presentation.screen.MapOpenSettingsScreen
import ru.renrevia.androidApp.feature.maps.presentation.screen.MapPermissionScreen
import ru.renrevia.androidApp.feature.maps.presentation.screen.YandexMapScreen
import ru.renrevia.androidApp.feature.myvitamins.presentation.screen.MyVitaminsScreen
import ru.renrevia.androidApp.feature.surveys.presentation.screen.QuestionnaireScreen
import ru.renrevia.androidApp.feature.userselectedautodest.presentation.screen.UserSelectedAutoDestScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Map, pickup points and city; bonus points, charity, invitations, support and surveys. Screens take their view models from Koin. */
@Composable
internal fun YandexMapScreenAdapter(key: Route.YandexMap, csp: Any) {
    YandexMapScreen(map = key)
}

@Composable
internal fun AutoDestInfoScreenAdapter(key: Route.AutoDestInfo, csp: Any) {
    AutoDestDetailScreen(info = key)
}

@Composable
internal fun AutoDestPhotoGalleryScreenAdapter(key: Route.AutoDestPhotoGallery, csp: Any) {
    AutoDestPhotoGalleryScreen(gallery = key)
}

@Composable
internal fun PharmacyReviewScreenAdapter(key: Route.PharmacyReview, csp: Any) {
    AutoDestReviewScreen(review = key)
}

@Composable
internal fun SelectedAutoDestsScreenAdapter(key: Route.SelectedAutoDests, csp: Any) {
    UserSelectedAutoDestScreen(dests = key)
}

@Composable
internal fun MapPermissionScreenAdapter(key: Route.MapPermission, csp: Any) {
    MapPermissionScreen()
}

@Composable
internal fun MapOpenSettingsScreenAdapter(key: Route.MapOpenSettings, csp: Any) {
    MapOpenSettingsScreen()
}

@Composable
internal fun SelectCityScreenAdapter(key: Route.SelectCity, csp: Any) {
    SelectCityScreen()
}

@Composable
internal fun MyVitaminsScreenAdapter(key: Route.MyVitamins, csp: Any) {
    MyVitaminsScreen()
}

@Composable
internal fun HowGetVitsNowScreenAdapter(key: Route.HowGetVitsNow, csp: Any) {
    HowGetVitsNowScreen()
}

@Composable
internal fun CharityScreenAdapter(key: Route.Charity, csp: Any) {
    CharityScreen()
}

@Composable
internal fun CharityThankScreenAdapter(key: Route.CharityThank, csp: Any) {
    CharityThankScreen(screen = key)
}

@Composable
internal fun FundScreenAdapter(key: Route.Fund, csp: Any) {
    FundScreen()
}

@Composable
internal fun InviteFriendsScreenAdapter(key: Route.InviteFriends, csp: Any) {
    InviteFriendScreen()
}

@Composable
internal fun ThankInviteFriendScreenAdapter(key: Route.ThankInviteFriend, csp: Any) {
    ThankInviteFriendScreen(friend = key)
}

@Composable
internal fun ContactsPermissionScreenAdapter(key: Route.ContactsPermission, csp: Any) {
    ContactsPermissionScreen()
}

@Composable
internal fun ContactsPermissionDeniedScreenAdapter(key: Route.ContactsPermissionDenied, csp: Any) {
    ContactsPermissionDeniedScreen()
}

@Composable
internal fun ContactsListScreenAdapter(key: Route.ContactsList, csp: Any) {
    ContactListScreen()
}

@Composable
internal fun FeedbackScreenAdapter(key: Route.Feedback, csp: Any) {
    FeedbackHistoryScreen()
}

@Composable
internal fun FeedbackHelpScreenAdapter(key: Route.FeedbackHelp, csp: Any) {
    FeedbackHelpScreen(route = key)
}

@Composable
internal fun FeedbackIdeaScreenAdapter(key: Route.FeedbackIdea, csp: Any) {
    FeedbackIdeaScreen()
}

@Composable
internal fun FeedbackChatScreenAdapter(key: Route.FeedbackChat, csp: Any) {
    FeedbackChatScreen(chat = key)
}

@Composable
internal fun FeedbackChooseOrderScreenAdapter(key: Route.FeedbackChooseOrder, csp: Any) {
    FeedbackChooseOrderScreen(route = key)
}

@Composable
internal fun FeedbackSuccessScreenAdapter(key: Route.FeedbackSuccess, csp: Any) {
    FeedbackSuccessScreen(success = key)
}

@Composable
internal fun FeedbackAttachmentGalleryScreenAdapter(key: Route.FeedbackAttachmentGallery, csp: Any) {
    FeedbackAttachmentGalleryScreen(destination = key)
}

@Composable
internal fun CallUsScreenAdapter(key: Route.CallUs, csp: Any) {
    CallUsScreen(route = key)
}

@Composable
internal fun QuestionnaireScreenAdapter(key: Route.Questionnaire, csp: Any) {
    QuestionnaireScreen(questionnaire = key)
}
