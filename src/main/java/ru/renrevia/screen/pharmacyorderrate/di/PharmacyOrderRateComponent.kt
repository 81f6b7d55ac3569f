/*
 * Declares the PerActivity component for the order review screen, which combines
 * PharmacyOrderRateModule with bindings from AppComponent to inject AutoDestOrderReviewActivity.
 */
package ru.renrevia.screen.pharmacyorderrate.di

import dagger.Component

import ru.renrevia.base.di.PerActivity
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.pharmacyorderrate.presentation.view.AutoDestOrderReviewActivity

@PerActivity
@Component(
    modules = [PharmacyOrderRateModule::class],
    dependencies = [AppComponent::class]
)
interface PharmacyOrderRateComponent {
    fun inject(activity: AutoDestOrderReviewActivity)
}
