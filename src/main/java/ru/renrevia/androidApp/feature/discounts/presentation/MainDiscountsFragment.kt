/*
 * Shows the main discounts screen inside a fragment: onCreateView returns a ComposeView whose only
 * content is MainDiscountsScreen.
 */
package ru.renrevia.androidApp.feature.discounts.presentation

import ru.renrevia.androidApp.feature.discounts.presentation.screen.MainDiscountsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class MainDiscountsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed. Inside a
        // fragment that owner is the fragment's view lifecycle, so the composition is torn down
        // with the view and not kept alive by the fragment instance.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { MainDiscountsScreen() }
    }
}
