/*
 * Hosts the order-confirmation Compose screen inside a Fragment. onCreateView builds a ComposeView
 * that draws CreateOrderScreen in RenreviaTheme. onViewCreated and onDestroyView change the
 * activity window's keyboard mode: resize while this view exists, pan once it is gone.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.CreateOrderScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class CreateOrderFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, which for a fragment
            // is its view lifecycle, so the composition ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    CreateOrderScreen()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The window belongs to the activity and outlives this fragment, so the mode is set to pan
        // when the view goes away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With ADJUST_RESIZE the keyboard shrinks the window, so content above it stays reachable
        // while the form is open.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
