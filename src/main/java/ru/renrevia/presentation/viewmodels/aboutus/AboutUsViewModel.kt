/*
 * Binds the about-us state, action and event types to the shared base view model, seeded with a
 * default view state, and adds no logic of its own.
 */
package ru.renrevia.presentation.viewmodels.aboutus

import ru.renrevia.domain.aboutus.models.AboutUsScreenAction
import ru.renrevia.domain.aboutus.models.AboutUsScreenEvent
import ru.renrevia.domain.aboutus.models.AboutUsScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AboutUsViewModel :
    BaseSharedViewModel<AboutUsScreenViewState, AboutUsScreenAction, AboutUsScreenEvent>(
        AboutUsScreenViewState()
    )
