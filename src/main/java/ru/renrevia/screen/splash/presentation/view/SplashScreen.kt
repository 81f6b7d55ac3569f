/*
 * Acts as the launch screen: it injects its view model through a lazily built Dagger component,
 * then turns each view model event into navigation. The two onboarding screens are started for a
 * result, and onActivityResult either reports a successful return to the view model or finishes
 * the splash when the user leaves without RESULT_OK. The auth, city-selection and main screens
 * replace the splash by finishing it. Errors show a cancelable alert whose retry reloads data
 * once, and any error after that goes straight to the main screen.
 */
package ru.renrevia.screen.splash.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.auth.presentation.view.AuthActivity
import ru.renrevia.base.call
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.openCityList
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.onboarding.presentation.view.OnboardingActivity
import ru.renrevia.onboardingedrug.presentation.view.OnboardingEdrugActivity
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.splash.di.DaggerSplashScreenComponent
import ru.renrevia.screen.splash.di.SplashScreenComponent
import ru.renrevia.screen.splash.di.SplashScreenModule
import ru.renrevia.screen.splash.presentation.viewmodel.SplashScreenViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showCancelableErrorAlert

class SplashScreen : BaseActivity(), ComponentHolder<SplashScreenComponent> {

    companion object {
        private const val CODE_ONBOARDING = 1123
        private const val CODE_ONBOARDING_EDRUG = 1124
    }

    /**
     * Set when the user picks retry in the error alert and never reset, so every later error on
     * this instance skips the alert.
     */
    var userTriedRetry = false

    /**
     * Built on first access, which is the inject call in onCreate, with this activity passed into
     * the module.
     */
    override val component: SplashScreenComponent by lazy {
        DaggerSplashScreenComponent
            .builder()
            .appComponent(appComponent(this))
            .splashScreenModule(SplashScreenModule(this))
            .build()
    }

    @Inject
    lateinit var viewModel: SplashScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the observe calls below, which read the lateinit viewModel
        // and would throw if it were still unset.
        component.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.openOnboarding.observe(this, Observer {
            // Started for a result so onActivityResult can tell a finished onboarding from a
            // cancelled one.
            startActivityForResult(Intent(this, OnboardingActivity::class.java), CODE_ONBOARDING)
        })

        viewModel.openEdrugOnboarding.observe(this, Observer {
            startActivityForResult(
                Intent(this, OnboardingEdrugActivity::class.java),
                CODE_ONBOARDING_EDRUG
            )
        })

        viewModel.openAuthScreen.observe(this, Observer {
            startActivity(Intent(this, AuthActivity::class.java))
            finish()
        })

        viewModel.openCitySelectEvent.observe(this, Observer {
            openCityList(true)
            finish()
        })

        viewModel.openMainScreen.observe(this, Observer {
            // The incoming intent's extras are copied to MainActivity so launch data is passed on,
            // and the switch uses a fade transition.
            finish()
            startActivity(
                Intent(this, MainActivity::class.java).putExtras(intent),
                ActivityOptionsCompat.makeCustomAnimation(
                    this, android.R.anim.fade_in, android.R.anim.fade_out
                ).toBundle()
            )
        })

        viewModel.showError.observe(this, Observer {
            if (it != null) {
                // After a failed retry the main screen is opened anyway
                if (userTriedRetry) {
                    viewModel.openMainScreen.call()
                } else {
                    showCancelableErrorAlert(it) {
                        userTriedRetry = true
                        viewModel.retryPreload()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is logged again each time an onboarding screen
        // returns here.
        Analytics.logEvent(Event.SPLASH_SCREEN_SHOW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The not-OK checks come first so a cancelled onboarding finishes the splash. For example,
        // 1123 with RESULT_CANCELED matches the first branch and finishes, while 1123 with
        // RESULT_OK falls to the third branch and advances. Unknown codes go to the base class.
        when {
            (requestCode == CODE_ONBOARDING && resultCode != Activity.RESULT_OK) -> finish()
            (requestCode == CODE_ONBOARDING_EDRUG && resultCode != Activity.RESULT_OK) -> finish()
            (requestCode == CODE_ONBOARDING) -> viewModel.onOnboardingSuccess()
            (requestCode == CODE_ONBOARDING_EDRUG) -> viewModel.onOnboardingEdrugSuccess()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
