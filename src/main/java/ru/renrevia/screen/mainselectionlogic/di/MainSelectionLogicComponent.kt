/*
 * Dagger component in the per-fragment scope, whose inject() fills a MainSelectionLogicFragment's
 * injected members.
 */
package ru.renrevia.screen.mainselectionlogic.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.mainselectionlogic.presentation.view.MainSelectionLogicFragment

@PerFragment
interface MainSelectionLogicComponent {
    fun inject(fragment: MainSelectionLogicFragment)
}
