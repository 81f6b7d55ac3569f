/*
 * Dagger component, one per fragment scope, that combines CharityThanksModule with what
 * AppComponent exposes and injects the result into the thanks bottom sheet.
 */
package ru.renrevia.screen.charitythanks.di

import dagger.Component
import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.charitythanks.presentation.view.CharityThanksBottomSheetDialogFragment

@PerFragment
@Component(
    modules = [CharityThanksModule::class],
    dependencies = [AppComponent::class]
)
interface CharityThanksComponent {
    fun inject(charityThanksBottomSheetDialogFragment: CharityThanksBottomSheetDialogFragment)
}
