/*
 * Fragment-scoped Dagger component that takes bindings from CartShareInfoModule and AppComponent
 * and injects them into the share-info bottom sheet dialog fragment.
 */
package ru.renrevia.screen.cartshareinfo.di

import dagger.Component
import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.cartshareinfo.presentation.view.CartShareInfoBottomSheetDialogFragment

@PerFragment
@Component(
    modules = [CartShareInfoModule::class],
    dependencies = [AppComponent::class]
)
interface CartShareInfoComponent {
    fun inject(fragment: CartShareInfoBottomSheetDialogFragment)
}
