/*
 * Hosts the cart Compose screen in a fragment by returning a ComposeView whose content is
 * CartScreen.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class CartFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is released with the
        // view and rebuilt when onCreateView runs again.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { CartScreen() }
    }

}
