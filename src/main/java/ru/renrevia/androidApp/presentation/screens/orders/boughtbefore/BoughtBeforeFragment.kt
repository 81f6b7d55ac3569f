package ru.renrevia.androidApp.presentation.screens.orders.boughtbefore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.boughtbefore.presentation.screen.BoughtBeforeScreen

/**
 * Compose host for BoughtBeforeScreen. Unlike the order screens, it leaves the activity's soft
 * input mode as it finds it.
 */
class BoughtBeforeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view and rebuilt when the view is
        // recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BoughtBeforeScreen()
        }
    }
}
