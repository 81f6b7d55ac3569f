/*
 * Drives the settings view models against one signed-in user, checking that user's subscriptions
 * map. It turns all notifications on, confirms the turn-off screen, then unsubscribes the Telegram
 * bot. A colour mode set through one SettingsViewModel must also be read back by a second instance
 * injected afterwards.
 */
package ru.renrevia.feature.profile

import ru.renrevia.androidApp.AppTest
import org.junit.Test
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.settings.domain.model.BotType
import ru.renrevia.feature.settings.domain.model.SettingsScreenEvent
import ru.renrevia.feature.settings.domain.model.TurnOffNotificationsScreenEvent
import ru.renrevia.feature.settings.domain.model.UnsubscribeBotScreenEvent
import ru.renrevia.feature.settings.presentation.viewmodel.SettingsViewModel
import ru.renrevia.feature.settings.presentation.viewmodel.TurnOffNotificationsViewModel
import ru.renrevia.feature.settings.presentation.viewmodel.UnsubscribeBotViewModel

class SettingsTest : AppTest() {
    @Test
    fun settingsTurnNotificationsOffAndOn_theThemeIsKept_theBotIsUnsubscribed() {
        // telegramChat starts true so the bot unsubscribe at the end has a value to turn false.
        val user = signIn("+7 (999) 700-00-05").apply { subscriptions["telegramChat"] = true }
        val vm = inject<SettingsViewModel>()
        vm.onEvent(SettingsScreenEvent.ScreenStarted)
        waitUntil { !vm.state.value.isLoading }
        vm.onEvent(SettingsScreenEvent.TurnOnAllNotification)
        waitUntil { user.subscriptions["promotionSms"] == true && user.subscriptions["wipeVits"] == true }
        inject<TurnOffNotificationsViewModel>().handleEvent(TurnOffNotificationsScreenEvent.Confirm)
        // Keys ending in Chat are left out, so telegramChat may stay true after the turn-off.
        // Every other subscription must be false, e.g. promotionSms and wipeVits, which were just
        // set true.
        waitUntil { user.subscriptions.filterKeys { !it.endsWith("Chat") }.values.none { it } }

        vm.onEvent(SettingsScreenEvent.ChangeInterfaceMode(2))
        waitUntil { vm.state.value.interfaceColorMod == 2 }
        // A new instance has to show mode 2 as well, so the choice must outlive the first view
        // model's state.
        val again = inject<SettingsViewModel>()
        waitUntil { again.state.value.interfaceColorMod == 2 }

        inject<UnsubscribeBotViewModel>(Route.UnsubscribeBot(BotType.Telegram)).handleEvent(UnsubscribeBotScreenEvent.Confirm)
        waitUntil { user.subscriptions["telegramChat"] == false }
    }
}
