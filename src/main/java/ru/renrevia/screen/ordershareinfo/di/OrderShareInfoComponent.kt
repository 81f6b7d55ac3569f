/*
 * Dagger component for the order share sheet. It takes its bindings from OrderShareInfoModule and
 * its parent dependencies from AppComponent.
 */
package ru.renrevia.screen.ordershareinfo.di

import dagger.Component

import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.ordershareinfo.presentation.view.OrderShareInfoBottomSheetDialogFragment

@PerFragment
@Component(
    modules = [OrderShareInfoModule::class],
    dependencies = [AppComponent::class]
)
interface OrderShareInfoComponent {

    /**
     * Must run before the fragment reads its viewModel field.
     */
    fun inject(fragment: OrderShareInfoBottomSheetDialogFragment)
}
