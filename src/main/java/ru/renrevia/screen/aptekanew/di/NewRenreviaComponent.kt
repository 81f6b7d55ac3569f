/*
 * Lets a fragment-scoped graph inject dependencies into NewRenreviaFragment.
 */
package ru.renrevia.screen.aptekanew.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.aptekanew.presentation.view.NewRenreviaFragment

@PerFragment
interface NewRenreviaComponent {
  fun inject(fragment: NewRenreviaFragment)
}
