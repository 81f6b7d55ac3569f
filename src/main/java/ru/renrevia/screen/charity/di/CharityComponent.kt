/*
 * Declares the fragment-scoped component that injects dependencies into the charity fragment.
 */
package ru.renrevia.screen.charity.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.charity.presentation.view.CharityFragment

@PerFragment
interface CharityComponent {
  fun inject(fragment: CharityFragment)
}
