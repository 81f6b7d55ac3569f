/*
 * The emitted value matters only for its nullness: each non-null emission opens the city list from
 * the fragment's activity, passing true.
 */
package ru.renrevia.screen.product.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.base.openCityList
import ru.renrevia.screen.product.presentation.view.ProductFragment

class OpenCityObserver<T>(private val fragment: ProductFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (t != null) {
            fragment.requireActivity().openCityList(true)
        }
    }
}
