/*
 * Declares the fragment-scoped component that injects dependencies into a SalesAllProductsFragment
 * through its single inject method.
 */
package ru.renrevia.screen.sales.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.sales.presentation.view.SalesAllProductsFragment

@PerFragment
interface SalesAllProductsComponent {
    fun inject(fragment: SalesAllProductsFragment)
}
