/*
 * Hosts the all-recommendations Compose screen in a fragment by returning a ComposeView as the
 * fragment's view instead of inflating a layout.
 */
package ru.renrevia.androidApp.presentation.screens.cart.allrecommendations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.cart.allrecommendations.compose.AllRecommendationGoodsScreen

class AllRecommendationGoodsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not merely
        // when the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AllRecommendationGoodsScreen() }
    }

}
