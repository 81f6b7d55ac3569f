/*
 * Exposes a one-shot back event that the view posts and the router observes.
 */
package ru.renrevia.screen.profileaboutus.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent

class ProfileAboutUsViewModel : BaseViewModel() {
    val back = SingleLiveEvent<Unit>()

    fun back(){
        back.postValue(Unit)
    }

}
