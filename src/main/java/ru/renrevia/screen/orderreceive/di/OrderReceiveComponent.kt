/*
 * Dagger component scoped to one fragment that takes shared bindings from AppComponent, adds
 * OrderReceiveModule, and fills the injected fields of the order-receive bottom sheet.
 */
package ru.renrevia.screen.orderreceive.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.orderreceive.presentation.view.OrderReceiveBottomSheetDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [OrderReceiveModule::class])
interface OrderReceiveComponent {

    fun inject(dialogFragment: OrderReceiveBottomSheetDialogFragment)

}
