/*
 * PerActivity Dagger component that layers PharmacyRateModule's bindings over AppComponent and
 * injects them into AutoDestReviewActivity.
 */
package ru.renrevia.screen.pharmacyrate.di

import dagger.Component
import ru.renrevia.base.di.PerActivity
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity

@Component(modules = [PharmacyRateModule::class], dependencies = [AppComponent::class])
@PerActivity
interface PharmacyRateComponent {
    fun inject(fragment: AutoDestReviewActivity)
}
