/*
 * Activity-scoped injector for PharmacyMapActivity, using PharmacyMapRootModule;
 * PharmacyMapComponent names it as its dependency.
 */
package ru.renrevia.pharmacymap.di

import dagger.Component

import ru.renrevia.base.di.PerActivity
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapActivity

@PerActivity
@Component(modules = [PharmacyMapRootModule::class])
interface PharmacyMapRootComponent {
    fun inject(activity: PharmacyMapActivity)
}
