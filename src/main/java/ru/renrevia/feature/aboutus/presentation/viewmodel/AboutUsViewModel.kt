package ru.renrevia.feature.aboutus.presentation.viewmodel

import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenAction
import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenEvent
import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Adds no members, so all behaviour comes from BaseSharedViewModel, starting with isLoading false.
 */
class AboutUsViewModel :
    BaseSharedViewModel<AboutUsScreenViewState, AboutUsScreenAction, AboutUsScreenEvent>(
        initialState = AboutUsScreenViewState()
    )
