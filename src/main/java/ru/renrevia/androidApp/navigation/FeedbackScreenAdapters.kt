/*
 * Maps support routes to their screens. Five adapters pass the route to their screen under a named
 * argument, while the feedback entry, idea and thank-you adapters call their screens without
 * arguments.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.screen.FeedbackAttachmentGalleryScreen
import ru.renrevia.androidApp.feature.feedbackchat.presentation.screen.FeedbackChatScreen
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen.FeedbackChooseOrderScreen
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen.FeedbackHelpScreen
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen.FeedbackSuccessScreen
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.screen.FeedbackHistoryScreen
import ru.renrevia.androidApp.feature.feedbackidea.presentation.screen.FeedbackIdeaScreen
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.screen.ThankRateSupportScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Support: help topics, ideas, chat with support, attachment gallery, history of requests. */

@Composable
internal fun FeedbackScreenAdapter(key: Route.Feedback, csp: Any) {
    // The plain Feedback route lands on FeedbackHistoryScreen.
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

/**
 * Choosing an order and the success screen come from the same package as the help screen, and all
 * three take the route.
 */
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

/**
 * ThankRateSupportScreen is imported from the history package. The same route also has content-key
 * and metadata classes in this package (DialogEntryThankRateSupport and its Params).
 */
@Composable
internal fun ThankRateSupportScreenAdapter(key: Route.ThankRateSupport, csp: Any) {
    ThankRateSupportScreen()
}
