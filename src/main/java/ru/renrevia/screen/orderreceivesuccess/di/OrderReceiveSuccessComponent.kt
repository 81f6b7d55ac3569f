/*
 * Dagger component scoped per fragment that builds this dialog's graph from its own module plus
 * what AppComponent exposes.
 */
package ru.renrevia.screen.orderreceivesuccess.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.orderreceivesuccess.presentation.view.OrderReceiveSuccessBottomSheetDialogFragment

@PerFragment
@Component(
    modules = [OrderReceiveSuccessModule::class],
    dependencies = [AppComponent::class]
)
interface OrderReceiveSuccessComponent {
    fun inject(dialogFragment: OrderReceiveSuccessBottomSheetDialogFragment)
}
