/*
 * Checks that asking for a product notification while signed out fails with LoggedInException, and
 * that the main view model then emits the action that opens the sign-in dialog.
 */
package ru.renrevia.feature.authalert

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainAction
import ru.renrevia.feature.core.domain.usecase.LoggedInException
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductUseCase

class AuthAlertTest : AppTest() {
    @Test
    fun aSignedOutUserAskingToBeNotifiedIsPromptedToSignIn() {
        val main = inject<MainActivityViewModel>()
        // Actions are collected before the use case runs, so the dialog action can't be missed.
        val actions = main.actions()
        val result = await { inject<SubscribeProductUseCase>()(SubscribeProductParams("1005", 0, AnalyticsInfoPages.PRODUCT)) }
        assertTrue(result.exceptionOrNull() is LoggedInException)
        // The dialog action may come after the failed result, so it is awaited rather than
        // asserted at once.
        waitUntil { actions.any { it is MainAction.ShowSubscriptionAuthDialog } }
    }
}
