package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.orders.presentation.screen.OrdersListScreen

/**
 * Compose host for OrdersListScreen. It sets the activity window's soft input mode, which stays
 * in effect for the next screen.
 */
class OrdersListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the fragment view's lifecycle, so it is rebuilt when the
        // screen returns.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OrdersListScreen()
        }
    }

    // Restores pan mode once this screen's view is gone
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    // Resizes the window for the keyboard while this screen is shown
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reapplied on every view creation, so the mode holds after returning from the back stack.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
