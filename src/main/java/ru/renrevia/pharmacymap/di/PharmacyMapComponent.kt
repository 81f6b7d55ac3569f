/*
 * Fragment-scoped injector for PharmacyMapFragment. It is built on PharmacyMapRootComponent as a
 * dependency and uses PharmacyMapModule's bindings.
 */
package ru.renrevia.pharmacymap.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapFragment

@PerFragment
@Component(dependencies = [PharmacyMapRootComponent::class], modules = [PharmacyMapModule::class])
interface PharmacyMapComponent {
    fun inject(fragment: PharmacyMapFragment)
}
