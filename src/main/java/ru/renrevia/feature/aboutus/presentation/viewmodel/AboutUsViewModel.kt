package ru.renrevia.feature.aboutus.presentation.viewmodel

import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenAction
import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenEvent
import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from BaseSharedViewModel's state with isLoading false. Links open texts or go to the
 * screen as an action; events the screen does not send are ignored.
 */
class AboutUsViewModel :
    BaseSharedViewModel<AboutUsScreenViewState, AboutUsScreenAction, AboutUsScreenEvent>(
        initialState = AboutUsScreenViewState()
    ) {
    override fun onEvent(event: AboutUsScreenEvent) {
        when (event) {
            AboutUsScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            AboutUsScreenEvent.OnPrivacyClick -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.PRIVACY))
            AboutUsScreenEvent.OnUserAgreementClick -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE))
            AboutUsScreenEvent.OnTelegramClick -> sendEvent(AboutUsScreenAction.OpenTelegram())
            else -> Unit
        }
    }
}
