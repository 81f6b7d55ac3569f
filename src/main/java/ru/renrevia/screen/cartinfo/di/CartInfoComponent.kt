/*
 * Declares the per-fragment Dagger component that builds its graph from CartInfoModule and injects
 * the cart info dialog.
 */
package ru.renrevia.screen.cartinfo.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.cartinfo.view.CartInfoBottomSheetDialogFragment

@PerFragment
@Component(modules = [CartInfoModule::class])
interface CartInfoComponent {

    fun inject(dialogFragment: CartInfoBottomSheetDialogFragment)
}
