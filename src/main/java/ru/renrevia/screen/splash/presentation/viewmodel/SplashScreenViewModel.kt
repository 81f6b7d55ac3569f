/*
 * Decides where the app goes after launch and reports the choice through one-shot events that the
 * splash activity observes. The constructor checks the first onboarding, then the second, then
 * loads data. The activity's result callbacks mark each onboarding as seen and move to the next
 * step, so the steps always run in that order.
 */
package ru.renrevia.screen.splash.presentation.viewmodel

import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.splash.domain.interactor.SplashInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers

class SplashScreenViewModel(
    private val splashInteractor: SplashInteractor
) : BaseViewModel() {

    val openOnboarding = SingleLiveEvent<Unit>()
    val openEdrugOnboarding = SingleLiveEvent<Unit>()
    val openAuthScreen = SingleLiveEvent<Unit>()
    val openMainScreen = SingleLiveEvent<Unit>()

    init {
        if (!splashInteractor.isOnboadingSeen()) {
            openOnboarding.call()
        } else if (!splashInteractor.isEdrugOnboadingSeen()) {
            openEdrugOnboarding.call()
        } else {
            preloadData()
        }
    }

    private fun preloadData() {
        // Unauthorized users go to auth with no request. Otherwise preferences are refreshed: a
        // null selectedCity leads to city selection, any other value to the main screen, and
        // failures go to handleError.
        if (!splashInteractor.isUserAuthorized()) {
            openAuthScreen.call()
        } else {
            // Kept in disposable so the subscription is held with the view model's other
            // subscriptions.
            disposable += splashInteractor
                .updateUserPreferences()
                .applySingleSchedulers()
                .subscribe(
                    {
                        if (it.selectedCity == null) {
                            openCitySelectEvent.call()
                        } else {
                            openMainScreen.call()
                        }
                    },
                    ::handleError
                )
        }
    }

    fun onOnboardingSuccess() {
        splashInteractor.setOnboadingSeen()
        openEdrugOnboarding.call()
    }

    fun onOnboardingEdrugSuccess() {
        splashInteractor.setEdrugOnboadingSeen()
        preloadData()
    }

    /**
     * Repeats only the preload step, and the onboarding flags are not checked again.
     */
    fun retryPreload() {
        preloadData()
    }
}
