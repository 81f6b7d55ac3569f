/*
 * Maps each bonus, charity, support and survey route to its Compose screen. Four adapters pass
 * their route on under a named parameter (screen, preview, questionnaire, route). The MyVitamins,
 * HowGetVitsNow, Charity and Fund screens take nothing from the route.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.callus.presentation.screen.CallUsScreen
import ru.renrevia.androidApp.feature.charity.presentation.screen.CharityScreen
import ru.renrevia.androidApp.feature.charity.presentation.screen.CharityThankScreen
import ru.renrevia.androidApp.feature.fund.presentation.screen.FundScreen
import ru.renrevia.androidApp.feature.howgetvitsnow.presentation.screen.HowGetVitsNowScreen
import ru.renrevia.androidApp.feature.myvitamins.presentation.screen.MyVitaminsScreen
import ru.renrevia.androidApp.feature.questionnairepreview.presentation.screen.QuestionnairePreviewScreen
import ru.renrevia.androidApp.feature.surveys.presentation.screen.QuestionnaireScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Bonus points, charity, invitations, support and surveys. Screens take their view models from Koin. */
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
    // The charity thanks screen is the only charity step given its route, under the name screen.
    CharityThankScreen(screen = key)
}

@Composable
internal fun FundScreenAdapter(key: Route.Fund, csp: Any) {
    FundScreen()
}

@Composable
internal fun QuestionnairePreviewScreenAdapter(key: Route.QuestionnairePreview, csp: Any) {
    // QuestionnairePreview and Questionnaire are separate routes, and each screen gets its own
    // route object.
    QuestionnairePreviewScreen(preview = key)
}

@Composable
internal fun QuestionnaireScreenAdapter(key: Route.Questionnaire, csp: Any) {
    QuestionnaireScreen(questionnaire = key)
}

@Composable
internal fun CallUsScreenAdapter(key: Route.CallUs, csp: Any) {
    // Route.CallUs is passed as route, so the support screen gets whatever that route carries.
    CallUsScreen(route = key)
}
