/*
 * Dagger component for the branch selection screen, scoped per fragment; it takes bindings from
 * the order delivery activity component, adds this screen's module, and injects them into the
 * fragment.
 */
package ru.renrevia.screen.filialselection.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.filialselection.presentation.view.FilialSelectionFragment
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent

@PerFragment
@Component(dependencies = [OrderDeliveryActivityComponent::class],
        modules = [FilialSelectionModule::class])
interface FilialSelectionComponent {

    fun inject(filialSelectionFragment: FilialSelectionFragment)

}
