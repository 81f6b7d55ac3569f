/*
 * Dagger graph for the brand about screen, combining BrandAboutModule with the bindings
 * AppComponent exposes.
 */
package ru.renrevia.screen.branddetailsinfo.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.branddetailsinfo.presentation.view.BrandAboutFragment

@PerFragment
@Component(modules = [BrandAboutModule::class], dependencies = [AppComponent::class])
interface BrandAboutComponent {
  /**
   * Fills the fragment's router and viewModel fields.
   */
  fun inject(fragment: BrandAboutFragment)
}
