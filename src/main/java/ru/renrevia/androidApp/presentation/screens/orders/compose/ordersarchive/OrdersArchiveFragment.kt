/*
 * Hosts the orders archive Compose screen inside a fragment by returning a ComposeView as the
 * fragment's view.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersarchive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.ordersarchive.presentation.screen.OrdersArchiveScreen

class OrdersArchiveFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it
        // follows the view rather than the fragment instance.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OrdersArchiveScreen()
        }
    }
}
