package ru.renrevia.feature.howgetvitsnow.presentation.viewmodel

import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowScreenAction
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowScreenEvent
import ru.renrevia.feature.howgetvitsnow.domain.model.HowGetVitsNowViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from a fresh empty state. The state holds nothing, so only actions carry information to
 * the view.
 */
class HowGetVitsNowViewModel : BaseSharedViewModel<HowGetVitsNowViewState, HowGetVitsNowScreenAction, HowGetVitsNowScreenEvent>(HowGetVitsNowViewState())
