/*
 * Hosts the cart screen in a Fragment by returning a ComposeView that draws CartScreen inside
 * RenreviaTheme.
 */
package ru.renrevia.androidApp.feature.cart.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.feature.cart.presentation.screen.CartScreen

class CartFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment view's lifecycle rather than to window
        // detach, so it lives exactly as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RenreviaTheme {
                CartScreen()
            }
        }
    }
}
